/*
 * Exposes a BACnet device node in a Milo OPC UA server as typed Java getters and setters. Each
 * property is reached three ways: a getter for its PropertyTypeNode, a getter for its current
 * value, and a setter. All three are keyed by a property constant passed to the inherited
 * getPropertyNode, getProperty and setProperty helpers. Method, object and variable children are
 * not properties. They are found by the BACnet namespace URI and a browse name through findNode,
 * getObjectComponent or getVariableComponent, then cast to the expected node class. Nothing is
 * cached, so every call searches the node's references again, and a getter that finds nothing
 * returns null.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetAddressBinding;
import com.elmenix.opcua.models.bacnet.types.BACnetCOVSubscription;
import com.elmenix.opcua.models.bacnet.types.BACnetDeviceStatus;
import com.elmenix.opcua.models.bacnet.types.BACnetSegmentation;
import com.elmenix.opcua.models.bacnet.types.BACnetServicesSupportedBits;
import com.elmenix.opcua.models.bacnet.types.BACnetVTClass;
import com.elmenix.opcua.models.bacnet.types.BACnetVTSession;

import java.util.Optional;

import org.eclipse.milo.opcua.sdk.core.Reference;
import org.eclipse.milo.opcua.sdk.core.nodes.ObjectNode;
import org.eclipse.milo.opcua.sdk.core.nodes.VariableNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.objects.BaseObjectTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.BaseDataVariableTypeNode;
import org.eclipse.milo.opcua.sdk.server.model.nodes.variables.PropertyTypeNode;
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

/**
 * Implements the device interface on the shared BACnet object node base and declares no fields, so
 * all state lives in the child nodes the accessors look up. Every getter turns an empty Optional
 * into null, so callers must null-check. Where no filter narrows the match, a found child of the
 * wrong class fails with ClassCastException at the cast instead of returning null.
 */
public class BACnetDeviceTypeNode extends BACnetObjectTypeNode implements BACnetDeviceType {

    /**
     * Passes every argument unchanged to the base constructor and creates no children, so the
     * getters below only find child nodes that other code has added to this node.
     */
    public BACnetDeviceTypeNode(UaNodeContext context, NodeId nodeId,
                                QualifiedName browseName, LocalizedText displayName,
                                LocalizedText description, UInteger writeMask,
                                UInteger userWriteMask) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask);
    }

    /**
     * Same as the other constructor, but also hands the eventNotifier byte to the base. In OPC UA
     * that byte says whether clients may subscribe to events from this node.
     */
    public BACnetDeviceTypeNode(UaNodeContext context, NodeId nodeId,
                                QualifiedName browseName, LocalizedText displayName,
                                LocalizedText description, UInteger writeMask,
                                UInteger userWriteMask, UByte eventNotifier) {
        super(context, nodeId, browseName, displayName, description, writeMask, userWriteMask, eventNotifier);
    }

    /**
     * Property-node getters share this shape: look the child up by key, turn a miss into null with
     * orElse, and cast. The cast assumes that any node stored under the key is a PropertyTypeNode.
     */
    @Override
    public PropertyTypeNode getActiveCovSubscriptionsNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(ACTIVE_COV_SUBSCRIPTIONS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public BACnetCOVSubscription[] getActiveCovSubscriptions() {
        // The Optional's element type comes from the declared local, not from a check on the
        // stored value, so this getter relies on the property holding a BACnetCOVSubscription
        // array.
        Optional<BACnetCOVSubscription[]> propertyValue = getProperty(ACTIVE_COV_SUBSCRIPTIONS);
        return propertyValue.orElse(null);
    }

    @Override
    public void setActiveCovSubscriptions(BACnetCOVSubscription[] value) {
        // The array passed in becomes the whole new value. Nothing here appends to the current
        // array, so adding one subscription means reading the array, building a longer copy and
        // setting that.
        setProperty(ACTIVE_COV_SUBSCRIPTIONS, value);
    }

    @Override
    public PropertyTypeNode getActiveVtSessionsNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(ACTIVE_VT_SESSIONS);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Same pattern as the COV subscriptions getter. A null result means either no property node or
     * no value, and getActiveVtSessionsNode tells whether the node exists.
     */
    @Override
    public BACnetVTSession[] getActiveVtSessions() {
        Optional<BACnetVTSession[]> propertyValue = getProperty(ACTIVE_VT_SESSIONS);
        return propertyValue.orElse(null);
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

    /**
     * Numeric properties are typed as Number, so the result keeps whatever Number subclass is
     * stored. Callers should convert with intValue or longValue rather than cast to one concrete
     * class.
     */
    @Override
    public Number getApduSegmentTimeout() {
        Optional<Number> propertyValue = getProperty(APDU_SEGMENT_TIMEOUT);
        return propertyValue.orElse(null);
    }

    @Override
    public void setApduSegmentTimeout(Number value) {
        // Accepts any Number and checks neither its class nor its range before handing it to
        // setProperty. The stored type is therefore whatever the caller passes.
        setProperty(APDU_SEGMENT_TIMEOUT, value);
    }

    @Override
    public PropertyTypeNode getApduTimeoutNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(APDU_TIMEOUT);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getApduTimeout() {
        Optional<Number> propertyValue = getProperty(APDU_TIMEOUT);
        return propertyValue.orElse(null);
    }

    @Override
    public void setApduTimeout(Number value) {
        setProperty(APDU_TIMEOUT, value);
    }

    @Override
    public PropertyTypeNode getApplicationSoftwareVersionNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(APPLICATION_SOFTWARE_VERSION);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public String getApplicationSoftwareVersion() {
        Optional<String> propertyValue = getProperty(APPLICATION_SOFTWARE_VERSION);
        return propertyValue.orElse(null);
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
    public Number getDatabaseRevision() {
        Optional<Number> propertyValue = getProperty(DATABASE_REVISION);
        return propertyValue.orElse(null);
    }

    @Override
    public void setDatabaseRevision(Number value) {
        setProperty(DATABASE_REVISION, value);
    }

    /**
     * The address-binding table is held here as one array value. Adding or removing single
     * bindings is exposed separately through the AddDeviceAddressBindings and
     * RemoveDeviceAddressBindings method nodes looked up further down.
     */
    @Override
    public PropertyTypeNode getDeviceAddressBindingNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(DEVICE_ADDRESS_BINDING);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * The getter returns the array that getProperty yields without copying it here.
     */
    @Override
    public BACnetAddressBinding[] getDeviceAddressBinding() {
        Optional<BACnetAddressBinding[]> propertyValue = getProperty(DEVICE_ADDRESS_BINDING);
        return propertyValue.orElse(null);
    }

    @Override
    public void setDeviceAddressBinding(BACnetAddressBinding[] value) {
        setProperty(DEVICE_ADDRESS_BINDING, value);
    }

    @Override
    public PropertyTypeNode getFirmwareRevisionNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(FIRMWARE_REVISION);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public String getFirmwareRevision() {
        Optional<String> propertyValue = getProperty(FIRMWARE_REVISION);
        return propertyValue.orElse(null);
    }

    @Override
    public void setFirmwareRevision(String value) {
        setProperty(FIRMWARE_REVISION, value);
    }

    /**
     * A non-null result from getLocationNode shows that the property node exists, which a null
     * from getLocation alone cannot tell.
     */
    @Override
    public PropertyTypeNode getLocationNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(LOCATION);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public String getLocation() {
        Optional<String> propertyValue = getProperty(LOCATION);
        return propertyValue.orElse(null);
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
    public Number getMaxApduLengthAccepted() {
        Optional<Number> propertyValue = getProperty(MAX_APDU_LENGTH_ACCEPTED);
        return propertyValue.orElse(null);
    }

    @Override
    public void setMaxApduLengthAccepted(Number value) {
        setProperty(MAX_APDU_LENGTH_ACCEPTED, value);
    }

    @Override
    public PropertyTypeNode getMaxSegmentsAcceptedNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(MAX_SEGMENTS_ACCEPTED);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getMaxSegmentsAccepted() {
        Optional<Number> propertyValue = getProperty(MAX_SEGMENTS_ACCEPTED);
        return propertyValue.orElse(null);
    }

    @Override
    public void setMaxSegmentsAccepted(Number value) {
        setProperty(MAX_SEGMENTS_ACCEPTED, value);
    }

    @Override
    public PropertyTypeNode getModelNameNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(MODEL_NAME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public String getModelName() {
        Optional<String> propertyValue = getProperty(MODEL_NAME);
        return propertyValue.orElse(null);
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
    public Number getNumberOfApduRetries() {
        Optional<Number> propertyValue = getProperty(NUMBER_OF_APDU_RETRIES);
        return propertyValue.orElse(null);
    }

    @Override
    public void setNumberOfApduRetries(Number value) {
        setProperty(NUMBER_OF_APDU_RETRIES, value);
    }

    @Override
    public PropertyTypeNode getProtocolRevisionNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(PROTOCOL_REVISION);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public Number getProtocolRevision() {
        Optional<Number> propertyValue = getProperty(PROTOCOL_REVISION);
        return propertyValue.orElse(null);
    }

    @Override
    public void setProtocolRevision(Number value) {
        setProperty(PROTOCOL_REVISION, value);
    }

    @Override
    public PropertyTypeNode getProtocolServicesSupportedNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(PROTOCOL_SERVICES_SUPPORTED);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Unlike the numeric properties, this value has its own BACnetServicesSupportedBits type, so a
     * stored value of another class breaks the Optional's declared type.
     */
    @Override
    public BACnetServicesSupportedBits getProtocolServicesSupported() {
        Optional<BACnetServicesSupportedBits> propertyValue = getProperty(PROTOCOL_SERVICES_SUPPORTED);
        return propertyValue.orElse(null);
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
    public Number getProtocolVersion() {
        Optional<Number> propertyValue = getProperty(PROTOCOL_VERSION);
        return propertyValue.orElse(null);
    }

    @Override
    public void setProtocolVersion(Number value) {
        setProperty(PROTOCOL_VERSION, value);
    }

    @Override
    public PropertyTypeNode getSegmentationSupportedNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(SEGMENTATION_SUPPORTED);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    /**
     * Enumerated properties such as segmentation and system status return the stored BACnet type
     * directly, with null standing for a missing node or value.
     */
    @Override
    public BACnetSegmentation getSegmentationSupported() {
        Optional<BACnetSegmentation> propertyValue = getProperty(SEGMENTATION_SUPPORTED);
        return propertyValue.orElse(null);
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
        Optional<String> propertyValue = getProperty(SERIAL_NUMBER);
        return propertyValue.orElse(null);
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
        Optional<BACnetDeviceStatus> propertyValue = getProperty(SYSTEM_STATUS);
        return propertyValue.orElse(null);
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

    /**
     * Unlike the other whole-number properties this one is typed UShort, so its values lie between
     * 0 and 65535 and the getter returns the stored UShort itself.
     */
    @Override
    public UShort getVendorIdentifier() {
        Optional<UShort> propertyValue = getProperty(VENDOR_IDENTIFIER);
        return propertyValue.orElse(null);
    }

    @Override
    public void setVendorIdentifier(UShort value) {
        setProperty(VENDOR_IDENTIFIER, value);
    }

    @Override
    public PropertyTypeNode getVendorNameNode() {
        Optional<VariableNode> propertyNode = getPropertyNode(VENDOR_NAME);
        return (PropertyTypeNode) propertyNode.orElse(null);
    }

    @Override
    public String getVendorName() {
        Optional<String> propertyValue = getProperty(VENDOR_NAME);
        return propertyValue.orElse(null);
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

    /**
     * Returns the stored array of VT classes. Its length is however many entries the last
     * setVtClassesSupported call or other writer put there.
     */
    @Override
    public BACnetVTClass[] getVtClassesSupported() {
        Optional<BACnetVTClass[]> propertyValue = getProperty(VT_CLASSES_SUPPORTED);
        return propertyValue.orElse(null);
    }

    @Override
    public void setVtClassesSupported(BACnetVTClass[] value) {
        setProperty(VT_CLASSES_SUPPORTED, value);
    }

    /**
     * Method children are searched by browse name in the BACnet namespace URI. Only a UaMethodNode
     * reached over a HasComponent reference is accepted, so the predicate already guarantees the
     * cast below and a miss gives null.
     */
    @Override
    public UaMethodNode getAddDeviceAddressBindingsMethodNode() {
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "AddDeviceAddressBindings",
                node -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);

        return (UaMethodNode) methodNode.orElse(null);
    }

    /**
     * Object children come from getObjectComponent by namespace URI and browse name. Unlike the
     * method lookups, no class filter is applied, so a component with this name that is not a
     * BACnetBackupRestoreTypeNode throws ClassCastException at the cast.
     */
    @Override
    public BACnetBackupRestoreTypeNode getBackupRestoreNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "BackupRestore");
        return (BACnetBackupRestoreTypeNode) component.orElse(null);
    }

    @Override
    public UaMethodNode getConfirmedTextMessageMethodNode() {
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "ConfirmedTextMessage",
                node -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);

        return (UaMethodNode) methodNode.orElse(null);
    }

    @Override
    public UaMethodNode getCreateObjectMethodNode() {
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "CreateObject",
                node -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);

        return (UaMethodNode) methodNode.orElse(null);
    }

    @Override
    public UaMethodNode getDeleteObjectMethodNode() {
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "DeleteObject",
                node -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);

        return (UaMethodNode) methodNode.orElse(null);
    }

    @Override
    public UaMethodNode getDeviceCommunicationControlMethodNode() {
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "DeviceCommunicationControl",
                node -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);

        return (UaMethodNode) methodNode.orElse(null);
    }

    /**
     * Same lookup as BackupRestore. The cast fixes the expected class of the DeviceRestart child
     * to BACnetDeviceRestartTypeNode.
     */
    @Override
    public BACnetDeviceRestartTypeNode getDeviceRestartNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "DeviceRestart");
        return (BACnetDeviceRestartTypeNode) component.orElse(null);
    }

    @Override
    public BACnetMstpMasterTypeNode getMstpMasterNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "MstpMaster");
        return (BACnetMstpMasterTypeNode) component.orElse(null);
    }

    /**
     * The string here is compared with the child's browse name. Object_List keeps its underscores,
     * unlike the method browse names, so the spelling must stay in step with the node that is
     * added.
     */
    @Override
    public BaseObjectTypeNode getObjectListNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "Object_List");
        return (BaseObjectTypeNode) component.orElse(null);
    }

    /**
     * This child is a data variable component rather than a property. It is found with
     * getVariableComponent and cast to BaseDataVariableTypeNode instead of going through the
     * property helpers.
     */
    @Override
    public BaseDataVariableTypeNode getProtocolObjectTypesSupportedNode() {
        Optional<VariableNode> component = getVariableComponent(
                "http://opcfoundation.org/UA/BACnet/",
                "Protocol_Object_Types_Supported"
        );

        return (BaseDataVariableTypeNode) component.orElse(null);
    }

    /**
     * Looks the same variable up again instead of reusing getProtocolObjectTypesSupportedNode, so
     * each read costs its own search.
     */
    @Override
    public BACnetServicesSupportedBits getProtocolObjectTypesSupported() {
        Optional<VariableNode> component = getVariableComponent(
                "http://opcfoundation.org/UA/BACnet/",
                "Protocol_Object_Types_Supported"
        );

        // Reads through three layers: the node's DataValue, its Variant, then the raw Object cast
        // to BACnetServicesSupportedBits. If the node exists but its Variant holds null, map
        // yields an empty Optional and the method returns null, as when the node is missing. A
        // value of any other class throws ClassCastException.
        return component.map(node -> (BACnetServicesSupportedBits) node.getValue().getValue().getValue()).orElse(null);
    }

    @Override
    public void setProtocolObjectTypesSupported(BACnetServicesSupportedBits value) {
        // Wraps the value in a Variant and a new DataValue and stores it only if the child exists.
        // When it is missing, ifPresent skips the write and nothing reports it. Callers can check
        // getProtocolObjectTypesSupportedNode first to tell the two cases apart.
        getVariableComponent("http://opcfoundation.org/UA/BACnet/", "Protocol_Object_Types_Supported").ifPresent(n -> n.setValue(new DataValue(new Variant(value))));
    }

    /**
     * Uses the same HasComponent and UaMethodNode filter as the other method getters, with
     * ReinitializeDevice as the browse name.
     */
    @Override
    public UaMethodNode getReinitializeDeviceMethodNode() {
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "ReinitializeDevice",
                node -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);

        return (UaMethodNode) methodNode.orElse(null);
    }

    /**
     * Pairs with AddDeviceAddressBindings. Each getter runs its own search, so a caller holding
     * both nodes pays for two lookups.
     */
    @Override
    public UaMethodNode getRemoveDeviceAddressBindingsMethodNode() {
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "RemoveDeviceAddressBindings",
                node -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);

        return (UaMethodNode) methodNode.orElse(null);
    }

    /**
     * Like Object_List, this child is returned as the generic BaseObjectTypeNode. Its browse name
     * keeps the underscores and must match the child exactly.
     */
    @Override
    public BaseObjectTypeNode getStructuredObjectListNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "Structured_Object_List");
        return (BaseObjectTypeNode) component.orElse(null);
    }

    /**
     * TextMessage, ConfirmedTextMessage and UnconfirmedTextMessage are three separate method
     * children with distinct browse names. Finding one says nothing about the others.
     */
    @Override
    public UaMethodNode getTextMessageMethodNode() {
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "TextMessage",
                node -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);

        return (UaMethodNode) methodNode.orElse(null);
    }

    /**
     * The cast fixes the TimeManagement child to BACnetTimeManagementTypeNode, so a child of
     * another class under this name throws at the cast.
     */
    @Override
    public BACnetTimeManagementTypeNode getTimeManagementNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "TimeManagement");
        return (BACnetTimeManagementTypeNode) component.orElse(null);
    }

    /**
     * TimeSynchronizationMaster is returned only as BaseObjectTypeNode, so callers that need a
     * more specific class must cast again themselves.
     */
    @Override
    public BaseObjectTypeNode getTimeSynchronizationMasterNode() {
        Optional<ObjectNode> component = getObjectComponent("http://opcfoundation.org/UA/BACnet/", "TimeSynchronizationMaster");
        return (BaseObjectTypeNode) component.orElse(null);
    }

    @Override
    public UaMethodNode getUnconfirmedTextMessageMethodNode() {
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "UnconfirmedTextMessage",
                node -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);

        return (UaMethodNode) methodNode.orElse(null);
    }

    /**
     * The browse name keeps the capital UTC spelling. The lookup runs on every call, so callers
     * that invoke the method often can keep the returned node rather than search again.
     */
    @Override
    public UaMethodNode getUTCTimeSynchronizationMethodNode() {
        Optional<UaNode> methodNode = findNode("http://opcfoundation.org/UA/BACnet/", "UTCTimeSynchronization",
                node -> node instanceof UaMethodNode, Reference.HAS_COMPONENT_PREDICATE);

        return (UaMethodNode) methodNode.orElse(null);
    }
}
