/*
 * Exposes a BACnet device as an Eclipse Milo OPC UA object node, giving typed access to the
 * children linked to it in the address space. Scalar and array attributes are read and written as
 * properties through the library's getPropertyNode, getProperty and setProperty, keyed by
 * constants inherited from the supertypes. Methods and sub-objects are found by browse name in the
 * BACnet namespace URI. Nothing is cached: every call walks the node's current references, so a
 * lookup returns null until the matching child has been added.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetAddressBinding;
import com.elmenix.opcua.bacnet.types.BACnetCOVSubscription;
import com.elmenix.opcua.bacnet.types.BACnetDeviceStatus;
import com.elmenix.opcua.bacnet.types.BACnetSegmentation;
import com.elmenix.opcua.bacnet.types.BACnetServicesSupportedBits;
import com.elmenix.opcua.bacnet.types.BACnetVTClass;
import com.elmenix.opcua.bacnet.types.BACnetVTSession;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.Reference;
import org.eclipse.milo.opcua.sdk.core.nodes.ObjectNode;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.objects.BaseObjectTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.variables.BaseDataVariableTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyTypeNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNode;
import org.eclipse.milo.opcua.sdk.server.nodes.UaNodeContext;
import org.eclipse.milo.opcua.stack.core.types.builtin.DataValue;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.QualifiedName;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UByte;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UShort;
import org.eclipse.milo.opcua.stack.core.types.structured.AccessRestrictionType;
import org.eclipse.milo.opcua.stack.core.types.structured.RolePermissionType;

/**
 * Implements the BACnetDeviceType accessors by delegating to lookup helpers inherited through the
 * superclass chain. It declares no fields of its own, so all state lives in the child nodes this
 * node references.
 */
public class BACnetDeviceTypeNode extends BACnetObjectTypeNode implements BACnetDeviceType {

    /**
     * Full constructor: hands every attribute unchanged to the superclass, including
     * eventNotifier, the OPC UA attribute that says whether clients may subscribe to events
     * through this node.
     */
    public BACnetDeviceTypeNode(
            UaNodeContext context,
            NodeId nodeId,
            QualifiedName browseName,
            LocalizedText displayName,
            LocalizedText description,
            UInteger writeMask,
            UInteger userWriteMask,
            RolePermissionType[] rolePermissions,
            RolePermissionType[] userRolePermissions,
            AccessRestrictionType accessRestrictions,
            UByte eventNotifier) {

        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, rolePermissions, userRolePermissions, accessRestrictions, eventNotifier);
    }

    /**
     * Same as the constructor above but without an eventNotifier argument, so the superclass
     * constructor without that parameter decides what it becomes.
     */
    public BACnetDeviceTypeNode(
            UaNodeContext context,
            NodeId nodeId,
            QualifiedName browseName,
            LocalizedText displayName,
            LocalizedText description,
            UInteger writeMask,
            UInteger userWriteMask,
            RolePermissionType[] rolePermissions,
            RolePermissionType[] userRolePermissions,
            AccessRestrictionType accessRestrictions) {

        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, rolePermissions, userRolePermissions, accessRestrictions);
    }

    @Override
    public PropertyTypeNode getActiveCovSubscriptionsNode() {
        // Finds the child property whose browse name comes from the ACTIVE_COV_SUBSCRIPTIONS
        // constant. Every Node getter below follows this pattern and differs only in the key.
        Optional<VariableNode> propertyNode = getPropertyNode(ACTIVE_COV_SUBSCRIPTIONS);
        // Casting null yields null, so an absent property comes back as null rather than an empty
        // Optional, and callers must null-check. A present node of another class throws
        // ClassCastException here.
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetCOVSubscription[] getActiveCovSubscriptions() {
        // Reads the value stored on the same property node. A missing node gives null, and a
        // stored value that is not a BACnetCOVSubscription array fails the cast with
        // ClassCastException.
        return (BACnetCOVSubscription[]) getProperty(ACTIVE_COV_SUBSCRIPTIONS).orElse(null);
    }

    @Override
    public void setActiveCovSubscriptions(BACnetCOVSubscription[] value) {
        // Writes through the library's setProperty with the same key the getter reads, so a value
        // set here is what getActiveCovSubscriptions returns next.
        setProperty(ACTIVE_COV_SUBSCRIPTIONS, value);
    }

    @Override
    public PropertyTypeNode getActiveVtSessionsNode() {
        // Same property pattern as the COV subscriptions, keyed by ACTIVE_VT_SESSIONS instead.
        Optional<VariableNode> propertyNode = getPropertyNode(ACTIVE_VT_SESSIONS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetVTSession[] getActiveVtSessions() {
        // Array-valued like the subscriptions: null means no property node, and any other element
        // type makes the cast throw.
        return (BACnetVTSession[]) getProperty(ACTIVE_VT_SESSIONS).orElse(null);
    }

    @Override
    public void setActiveVtSessions(BACnetVTSession[] value) {
        setProperty(ACTIVE_VT_SESSIONS, value);
    }

    @Override
    public PropertyTypeNode getApduSegmentTimeoutNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(APDU_SEGMENT_TIMEOUT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Variant getApduSegmentTimeout() {
        // The value comes back typed as a Variant, not as an unwrapped number, so callers must
        // call getValue() on it and cast the contents themselves. Null still means the property
        // node is absent.
        return (Variant) getProperty(APDU_SEGMENT_TIMEOUT).orElse(null);
    }

    @Override
    public void setApduSegmentTimeout(Variant value) {
        // Takes a Variant, so the caller picks the numeric type that ends up stored; no type or
        // range check happens on this path.
        setProperty(APDU_SEGMENT_TIMEOUT, value);
    }

    @Override
    public PropertyTypeNode getApduTimeoutNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(APDU_TIMEOUT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Variant getApduTimeout() {
        // Typed as Variant like the segment timeout. The same unwrapping applies to the database
        // revision, maximum APDU length, maximum segments, retry count, protocol revision and
        // protocol version.
        return (Variant) getProperty(APDU_TIMEOUT).orElse(null);
    }

    @Override
    public void setApduTimeout(Variant value) {
        setProperty(APDU_TIMEOUT, value);
    }

    @Override
    public PropertyTypeNode getApplicationSoftwareVersionNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(APPLICATION_SOFTWARE_VERSION);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public String getApplicationSoftwareVersion() {
        // Plain String property; null is returned when the property node is missing.
        return (String) getProperty(APPLICATION_SOFTWARE_VERSION).orElse(null);
    }

    @Override
    public void setApplicationSoftwareVersion(String value) {
        setProperty(APPLICATION_SOFTWARE_VERSION, value);
    }

    @Override
    public PropertyTypeNode getDatabaseRevisionNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(DATABASE_REVISION);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Variant getDatabaseRevision() {
        // Variant-typed; callers unwrap the number themselves before comparing revisions.
        return (Variant) getProperty(DATABASE_REVISION).orElse(null);
    }

    @Override
    public void setDatabaseRevision(Variant value) {
        setProperty(DATABASE_REVISION, value);
    }

    @Override
    public PropertyTypeNode getDeviceAddressBindingNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(DEVICE_ADDRESS_BINDING);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetAddressBinding[] getDeviceAddressBinding() {
        // Array of address bindings read from the property node. Whole arrays are replaced by the
        // setter; nothing here adds or removes single entries.
        return (BACnetAddressBinding[]) getProperty(DEVICE_ADDRESS_BINDING).orElse(null);
    }

    @Override
    public void setDeviceAddressBinding(BACnetAddressBinding[] value) {
        // Replaces the whole stored array in one write, so adding one binding means reading the
        // array, building a larger one and setting it back.
        setProperty(DEVICE_ADDRESS_BINDING, value);
    }

    @Override
    public PropertyTypeNode getFirmwareRevisionNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(FIRMWARE_REVISION);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public String getFirmwareRevision() {
        // String property, null when absent, like the other text properties below (location, model
        // name, serial number, vendor name).
        return (String) getProperty(FIRMWARE_REVISION).orElse(null);
    }

    @Override
    public void setFirmwareRevision(String value) {
        setProperty(FIRMWARE_REVISION, value);
    }

    @Override
    public PropertyTypeNode getLocationNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(LOCATION);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public String getLocation() {
        return (String) getProperty(LOCATION).orElse(null);
    }

    @Override
    public void setLocation(String value) {
        setProperty(LOCATION, value);
    }

    @Override
    public PropertyTypeNode getMaxApduLengthAcceptedNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(MAX_APDU_LENGTH_ACCEPTED);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Variant getMaxApduLengthAccepted() {
        // Variant-typed: the stored numeric type is whatever the last setter call put in the
        // Variant.
        return (Variant) getProperty(MAX_APDU_LENGTH_ACCEPTED).orElse(null);
    }

    @Override
    public void setMaxApduLengthAccepted(Variant value) {
        setProperty(MAX_APDU_LENGTH_ACCEPTED, value);
    }

    @Override
    public PropertyTypeNode getMaxSegmentsAcceptedNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(MAX_SEGMENTS_ACCEPTED);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Variant getMaxSegmentsAccepted() {
        // Variant-typed like the APDU length, so callers cast the unwrapped content to the numeric
        // class actually stored.
        return (Variant) getProperty(MAX_SEGMENTS_ACCEPTED).orElse(null);
    }

    @Override
    public void setMaxSegmentsAccepted(Variant value) {
        setProperty(MAX_SEGMENTS_ACCEPTED, value);
    }

    @Override
    public PropertyTypeNode getModelNameNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(MODEL_NAME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public String getModelName() {
        return (String) getProperty(MODEL_NAME).orElse(null);
    }

    @Override
    public void setModelName(String value) {
        setProperty(MODEL_NAME, value);
    }

    @Override
    public PropertyTypeNode getNumberOfApduRetriesNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(NUMBER_OF_APDU_RETRIES);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Variant getNumberOfApduRetries() {
        // Variant-typed retry count; a Variant holding null content differs from a null return,
        // which means no property node.
        return (Variant) getProperty(NUMBER_OF_APDU_RETRIES).orElse(null);
    }

    @Override
    public void setNumberOfApduRetries(Variant value) {
        setProperty(NUMBER_OF_APDU_RETRIES, value);
    }

    @Override
    public PropertyTypeNode getProtocolRevisionNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(PROTOCOL_REVISION);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Variant getProtocolRevision() {
        return (Variant) getProperty(PROTOCOL_REVISION).orElse(null);
    }

    @Override
    public void setProtocolRevision(Variant value) {
        setProperty(PROTOCOL_REVISION, value);
    }

    @Override
    public PropertyTypeNode getProtocolServicesSupportedNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(PROTOCOL_SERVICES_SUPPORTED);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetServicesSupportedBits getProtocolServicesSupported() {
        // Returns the structured bit-set type directly, not a Variant, so no unwrapping is needed;
        // a value of another class fails the cast.
        return (BACnetServicesSupportedBits) getProperty(PROTOCOL_SERVICES_SUPPORTED).orElse(null);
    }

    @Override
    public void setProtocolServicesSupported(BACnetServicesSupportedBits value) {
        setProperty(PROTOCOL_SERVICES_SUPPORTED, value);
    }

    @Override
    public PropertyTypeNode getProtocolVersionNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(PROTOCOL_VERSION);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Variant getProtocolVersion() {
        return (Variant) getProperty(PROTOCOL_VERSION).orElse(null);
    }

    @Override
    public void setProtocolVersion(Variant value) {
        setProperty(PROTOCOL_VERSION, value);
    }

    @Override
    public PropertyTypeNode getSegmentationSupportedNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(SEGMENTATION_SUPPORTED);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetSegmentation getSegmentationSupported() {
        // Enumeration-typed property; null means the node is absent, not a default segmentation
        // value.
        return (BACnetSegmentation) getProperty(SEGMENTATION_SUPPORTED).orElse(null);
    }

    @Override
    public void setSegmentationSupported(BACnetSegmentation value) {
        setProperty(SEGMENTATION_SUPPORTED, value);
    }

    @Override
    public PropertyTypeNode getSerialNumberNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(SERIAL_NUMBER);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public String getSerialNumber() {
        return (String) getProperty(SERIAL_NUMBER).orElse(null);
    }

    @Override
    public void setSerialNumber(String value) {
        setProperty(SERIAL_NUMBER, value);
    }

    @Override
    public PropertyTypeNode getSystemStatusNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(SYSTEM_STATUS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetDeviceStatus getSystemStatus() {
        // Enumeration-typed status, read fresh on each call from the property node.
        return (BACnetDeviceStatus) getProperty(SYSTEM_STATUS).orElse(null);
    }

    @Override
    public void setSystemStatus(BACnetDeviceStatus value) {
        setProperty(SYSTEM_STATUS, value);
    }

    @Override
    public PropertyTypeNode getVendorIdentifierNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(VENDOR_IDENTIFIER);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public UShort getVendorIdentifier() {
        // Unsigned 16-bit UShort, so 0 to 65535 fit without Java short's sign problem: 40000, for
        // example, would be negative as a short but stays 40000 here.
        return (UShort) getProperty(VENDOR_IDENTIFIER).orElse(null);
    }

    @Override
    public void setVendorIdentifier(UShort value) {
        // Passing null goes straight to setProperty; no check happens on this path.
        setProperty(VENDOR_IDENTIFIER, value);
    }

    @Override
    public PropertyTypeNode getVendorNameNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(VENDOR_NAME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public String getVendorName() {
        return (String) getProperty(VENDOR_NAME).orElse(null);
    }

    @Override
    public void setVendorName(String value) {
        setProperty(VENDOR_NAME, value);
    }

    @Override
    public PropertyTypeNode getVtClassesSupportedNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(VT_CLASSES_SUPPORTED);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetVTClass[] getVtClassesSupported() {
        // Array of supported classes, null when the property node is missing.
        return (BACnetVTClass[]) getProperty(VT_CLASSES_SUPPORTED).orElse(null);
    }

    @Override
    public void setVtClassesSupported(BACnetVTClass[] value) {
        setProperty(VT_CLASSES_SUPPORTED, value);
    }

    @Override
    public UaMethodNode getAddDeviceAddressBindingsMethodNode() {
        // Searches this node's references for a target named AddDeviceAddressBindings in the
        // BACnet namespace URI, keeping only UaMethodNode targets reached over HasComponent
        // references. The name is matched by namespace URI rather than a fixed namespace index.
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/",
            "AddDeviceAddressBindings",
            node -> node instanceof UaMethodNode,
            Reference.HAS_COMPONENT_PREDICATE
        );

        // The instanceof filter already ran inside findNode, so this cast cannot fail; the only
        // other outcome is null when no such method exists.
        return (UaMethodNode) methodNode.orElse(null);
    }

    @Override
    public BACnetBackupRestoreTypeNode getBackupRestoreNode() {
        // Finds the BackupRestore object among this node's object components by browse name. No
        // filter checks the concrete class, so a component that is some other ObjectNode makes the
        // cast throw.
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "BackupRestore");
        return (BACnetBackupRestoreTypeNode) component.orElse(null);
    }

    @Override
    public UaMethodNode getConfirmedTextMessageMethodNode() {
        // Same filtered method lookup, by browse name ConfirmedTextMessage.
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/",
            "ConfirmedTextMessage",
            node -> node instanceof UaMethodNode,
            Reference.HAS_COMPONENT_PREDICATE
        );

        return (UaMethodNode) methodNode.orElse(null);
    }

    @Override
    public UaMethodNode getCreateObjectMethodNode() {
        // Same lookup for CreateObject; the browse-name string must match the child's name
        // exactly, including case.
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/",
            "CreateObject",
            node -> node instanceof UaMethodNode,
            Reference.HAS_COMPONENT_PREDICATE
        );

        return (UaMethodNode) methodNode.orElse(null);
    }

    @Override
    public UaMethodNode getDeleteObjectMethodNode() {
        // Same lookup for DeleteObject; returns null when the method child is absent.
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/",
            "DeleteObject",
            node -> node instanceof UaMethodNode,
            Reference.HAS_COMPONENT_PREDICATE
        );

        return (UaMethodNode) methodNode.orElse(null);
    }

    @Override
    public UaMethodNode getDeviceCommunicationControlMethodNode() {
        // Same lookup for DeviceCommunicationControl, restricted to HasComponent references.
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/",
            "DeviceCommunicationControl",
            node -> node instanceof UaMethodNode,
            Reference.HAS_COMPONENT_PREDICATE
        );

        return (UaMethodNode) methodNode.orElse(null);
    }

    @Override
    public BACnetDeviceRestartTypeNode getDeviceRestartNode() {
        // Object component lookup like BackupRestore; the cast to the restart node type is not
        // filtered beforehand.
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "DeviceRestart");
        return (BACnetDeviceRestartTypeNode) component.orElse(null);
    }

    @Override
    public BACnetMstpMasterTypeNode getMstpMasterNode() {
        // Object component named MstpMaster; null when the device has no such child.
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "MstpMaster");
        return (BACnetMstpMasterTypeNode) component.orElse(null);
    }

    @Override
    public BaseObjectTypeNode getObjectListNode() {
        // The list components use underscore browse names such as Object_List, unlike the
        // camel-case method names, and the string must match exactly.
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "Object_List");
        return (BaseObjectTypeNode) component.orElse(null);
    }

    @Override
    public BaseDataVariableTypeNode getProtocolObjectTypesSupportedNode() {
        // This child is a data variable component, not a property, so it is found with
        // getVariableComponent instead of getPropertyNode.
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Protocol_Object_Types_Supported");
        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    @Override
    public BACnetServicesSupportedBits getProtocolObjectTypesSupported() {
        Optional<VariableNode> component = getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Protocol_Object_Types_Supported");
        // Unwraps three layers: the node's getValue() gives the DataValue, its getValue() the
        // Variant, and that Variant's getValue() the raw object, which is then cast. An absent
        // node gives null; a stored value of another class throws ClassCastException.
        return component.map(node -> (BACnetServicesSupportedBits) node.getValue().getValue().getValue()).orElse(null);
    }

    @Override
    public void setProtocolObjectTypesSupported(BACnetServicesSupportedBits value) {
        // Wraps the value in a new Variant and DataValue and replaces the node's value. If the
        // component is absent, ifPresent skips the write and the method returns normally, so
        // callers get no signal that nothing was stored.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Protocol_Object_Types_Supported")
            .ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }

    @Override
    public UaMethodNode getReinitializeDeviceMethodNode() {
        // Same filtered method lookup, by browse name ReinitializeDevice.
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/",
            "ReinitializeDevice",
            node -> node instanceof UaMethodNode,
            Reference.HAS_COMPONENT_PREDICATE
        );

        return (UaMethodNode) methodNode.orElse(null);
    }

    @Override
    public UaMethodNode getRemoveDeviceAddressBindingsMethodNode() {
        // Same lookup for RemoveDeviceAddressBindings; it returns the method node only and does
        // not invoke it.
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/",
            "RemoveDeviceAddressBindings",
            node -> node instanceof UaMethodNode,
            Reference.HAS_COMPONENT_PREDICATE
        );

        return (UaMethodNode) methodNode.orElse(null);
    }

    @Override
    public BaseObjectTypeNode getStructuredObjectListNode() {
        // Object component named Structured_Object_List, with the same underscore naming as
        // Object_List; returned as the base object type, so no specific subtype is assumed.
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "Structured_Object_List");
        return (BaseObjectTypeNode) component.orElse(null);
    }

    @Override
    public UaMethodNode getTextMessageMethodNode() {
        // Same filtered method lookup, by browse name TextMessage.
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/",
            "TextMessage",
            node -> node instanceof UaMethodNode,
            Reference.HAS_COMPONENT_PREDICATE
        );

        return (UaMethodNode) methodNode.orElse(null);
    }

    @Override
    public BACnetTimeManagementTypeNode getTimeManagementNode() {
        // Object component named TimeManagement; a component of another class makes the cast
        // throw.
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "TimeManagement");
        return (BACnetTimeManagementTypeNode) component.orElse(null);
    }

    @Override
    public BaseObjectTypeNode getTimeSynchronizationMasterNode() {
        // Returned as the base object type, so any ObjectNode subclass under this name passes the
        // cast.
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "TimeSynchronizationMaster");
        return (BaseObjectTypeNode) component.orElse(null);
    }

    @Override
    public UaMethodNode getUnconfirmedTextMessageMethodNode() {
        // Same filtered method lookup, by browse name UnconfirmedTextMessage.
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/",
            "UnconfirmedTextMessage",
            node -> node instanceof UaMethodNode,
            Reference.HAS_COMPONENT_PREDICATE
        );

        return (UaMethodNode) methodNode.orElse(null);
    }

    @Override
    public UaMethodNode getUTCTimeSynchronizationMethodNode() {
        // Same filtered method lookup, by browse name UTCTimeSynchronization; null when the device
        // has no such method.
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/",
            "UTCTimeSynchronization",
            node -> node instanceof UaMethodNode,
            Reference.HAS_COMPONENT_PREDICATE
        );

        return (UaMethodNode) methodNode.orElse(null);
    }

}
