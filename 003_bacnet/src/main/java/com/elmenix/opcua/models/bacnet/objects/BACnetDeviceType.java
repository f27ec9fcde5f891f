/*
 * Describes, for the Milo OPC UA server model, the node layout of a BACnet device object. Each
 * device property is named twice: once by a QualifiedProperty constant and once by a trio of
 * accessors that return its PropertyType node and get or set its value. A constant holds the
 * browse-name namespace URI, the browse name, the data type NodeId, the value rank and the Java
 * value class. The accessor types match the constant's class. After the properties come accessors
 * for method nodes, child object nodes and one data variable that has no constant.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetAddressBinding;
import com.elmenix.opcua.models.bacnet.types.BACnetCOVSubscription;
import com.elmenix.opcua.models.bacnet.types.BACnetDeviceStatus;
import com.elmenix.opcua.models.bacnet.types.BACnetSegmentation;
import com.elmenix.opcua.models.bacnet.types.BACnetServicesSupportedBits;
import com.elmenix.opcua.models.bacnet.types.BACnetVTClass;
import com.elmenix.opcua.models.bacnet.types.BACnetVTSession;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.objects.BaseObjectType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.BaseDataVariableType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UShort;

/**
 * Extends BACnetObjectType, so a device node can be used wherever that type is expected. The
 * interface adds only device-level members and no default logic.
 */
public interface BACnetDeviceType extends BACnetObjectType {

    // Fields
    QualifiedProperty<BACnetCOVSubscription[]> ACTIVE_COV_SUBSCRIPTIONS = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Active_COV_Subscriptions", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103017"), 1, BACnetCOVSubscription[].class);

    QualifiedProperty<BACnetVTSession[]> ACTIVE_VT_SESSIONS = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Active_VT_Sessions", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103013"), 1, BACnetVTSession[].class);

    /**
     * Value rank -1 marks a scalar. The data type comes from the core UA namespace, and the Java
     * class is Number rather than a fixed-width unsigned type. Callers therefore must not assume a
     * particular boxed class when reading it.
     */
    QualifiedProperty<Number> APDU_SEGMENT_TIMEOUT = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "APDU_Segment_Timeout", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"), -1, Number.class);

    QualifiedProperty<Number> APDU_TIMEOUT = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "APDU_Timeout", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"), -1, Number.class);

    /**
     * Text properties use the core namespace String type, and their Java class String matches that
     * type.
     */
    QualifiedProperty<String> APPLICATION_SOFTWARE_VERSION = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Application_Software_Version", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12"), -1, String.class);

    QualifiedProperty<Number> DATABASE_REVISION = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Database_Revision", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"), -1, Number.class);

    /**
     * Like the other rank-1 constants, this declares an array. The matching getter and setter
     * exchange BACnetAddressBinding[] rather than a single binding.
     */
    QualifiedProperty<BACnetAddressBinding[]> DEVICE_ADDRESS_BINDING = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Device_Address_Binding", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103015"), 1, BACnetAddressBinding[].class);

    QualifiedProperty<String> FIRMWARE_REVISION = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Firmware_Revision", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12"), -1, String.class);

    QualifiedProperty<String> LOCATION = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Location", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12"), -1, String.class);

    /** @DataType i=28 */
    QualifiedProperty<Number> MAX_APDU_LENGTH_ACCEPTED = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Max_APDU_Length_Accepted", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"), -1, Number.class);

    /** @DataType i=28 */
    QualifiedProperty<Number> MAX_SEGMENTS_ACCEPTED = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Max_Segments_Accepted", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"), -1, Number.class);

    QualifiedProperty<String> MODEL_NAME = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Model_Name", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12"), -1, String.class);

    /** @DataType i=28 */
    QualifiedProperty<Number> NUMBER_OF_APDU_RETRIES = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Number_Of_APDU_Retries", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"), -1, Number.class);

    /** @DataType i=28 */
    QualifiedProperty<Number> PROTOCOL_REVISION = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Protocol_Revision", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"), -1, Number.class);

    /**
     * This is a scalar whose data type is defined in the BACnet namespace, not the core namespace,
     * so that namespace must be registered for the NodeId to resolve.
     */
    QualifiedProperty<BACnetServicesSupportedBits> PROTOCOL_SERVICES_SUPPORTED = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Protocol_Services_Supported", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3064"), -1, BACnetServicesSupportedBits.class);

    /** @DataType i=28 */
    QualifiedProperty<Number> PROTOCOL_VERSION = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Protocol_Version", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"), -1, Number.class);

    /**
     * Scalar enumeration-style value typed by a BACnet-namespace data type. Its Java class
     * BACnetSegmentation must match whatever the node's value encodes to.
     */
    QualifiedProperty<BACnetSegmentation> SEGMENTATION_SUPPORTED = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Segmentation_Supported", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103011"), -1, BACnetSegmentation.class);

    QualifiedProperty<String> SERIAL_NUMBER = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Serial_Number", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12"), -1, String.class);

    /**
     * Same pattern as SEGMENTATION_SUPPORTED: scalar, BACnet-namespace data type, typed Java
     * class.
     */
    QualifiedProperty<BACnetDeviceStatus> SYSTEM_STATUS = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "System_Status", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3033"), -1, BACnetDeviceStatus.class);

    /** @DataType i=5 */
    QualifiedProperty<UShort> VENDOR_IDENTIFIER = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Vendor_Identifier", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=5"), -1, UShort.class);

    QualifiedProperty<String> VENDOR_NAME = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Vendor_Name", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12"), -1, String.class);

    /**
     * Array property, rank 1. An empty array and a null value are distinct inputs to the setter,
     * and nothing here says how either is treated.
     */
    QualifiedProperty<BACnetVTClass[]> VT_CLASSES_SUPPORTED = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "VT_Classes_Supported", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103012"), 1, BACnetVTClass[].class);

    // Properties
    PropertyType getActiveCovSubscriptionsNode();
    /**
     * The getter returns the whole array. Whether the returned array is shared with the node or
     * copied depends on the implementation.
     */
    BACnetCOVSubscription[] getActiveCovSubscriptions();
    /**
     * The setter replaces the entire array value. To add or remove a single subscription, read the
     * array, build a new one and set it back.
     */
    void setActiveCovSubscriptions(BACnetCOVSubscription[] activeCovSubscriptions);

    PropertyType getActiveVtSessionsNode();
    BACnetVTSession[] getActiveVtSessions();
    void setActiveVtSessions(BACnetVTSession[] activeVtSessions);

    PropertyType getApduSegmentTimeoutNode();
    /**
     * The getter and setter use Number, matching the constant. A caller passing a signed boxed
     * type is not stopped by the compiler.
     */
    Number getApduSegmentTimeout();
    void setApduSegmentTimeout(Number apduSegmentTimeout);

    PropertyType getApduTimeoutNode();
    Number getApduTimeout();
    void setApduTimeout(Number apduTimeout);

    PropertyType getApplicationSoftwareVersionNode();
    String getApplicationSoftwareVersion();
    void setApplicationSoftwareVersion(String applicationSoftwareVersion);

    PropertyType getDatabaseRevisionNode();
    Number getDatabaseRevision();
    void setDatabaseRevision(Number databaseRevision);

    PropertyType getDeviceAddressBindingNode();
    BACnetAddressBinding[] getDeviceAddressBinding();
    /**
     * The setter replaces the whole binding list; no per-entry add or remove is declared alongside
     * these accessors.
     */
    void setDeviceAddressBinding(BACnetAddressBinding[] deviceAddressBinding);

    PropertyType getFirmwareRevisionNode();
    String getFirmwareRevision();
    void setFirmwareRevision(String firmwareRevision);

    PropertyType getLocationNode();
    String getLocation();
    void setLocation(String location);

    PropertyType getMaxApduLengthAcceptedNode();
    Number getMaxApduLengthAccepted();
    void setMaxApduLengthAccepted(Number maxApduLengthAccepted);

    PropertyType getMaxSegmentsAcceptedNode();
    Number getMaxSegmentsAccepted();
    void setMaxSegmentsAccepted(Number maxSegmentsAccepted);

    PropertyType getModelNameNode();
    String getModelName();
    void setModelName(String modelName);

    PropertyType getNumberOfApduRetriesNode();
    Number getNumberOfApduRetries();
    void setNumberOfApduRetries(Number numberOfApduRetries);

    PropertyType getProtocolRevisionNode();
    Number getProtocolRevision();
    void setProtocolRevision(Number protocolRevision);

    PropertyType getProtocolServicesSupportedNode();
    BACnetServicesSupportedBits getProtocolServicesSupported();
    /**
     * The getter and setter use the same BACnetServicesSupportedBits class as the
     * protocol-object-types variable.
     */
    void setProtocolServicesSupported(BACnetServicesSupportedBits protocolServicesSupported);

    PropertyType getProtocolVersionNode();
    Number getProtocolVersion();
    void setProtocolVersion(Number protocolVersion);

    PropertyType getSegmentationSupportedNode();
    BACnetSegmentation getSegmentationSupported();
    void setSegmentationSupported(BACnetSegmentation segmentationSupported);

    PropertyType getSerialNumberNode();
    String getSerialNumber();
    void setSerialNumber(String serialNumber);

    PropertyType getSystemStatusNode();
    BACnetDeviceStatus getSystemStatus();
    void setSystemStatus(BACnetDeviceStatus systemStatus);

    PropertyType getVendorIdentifierNode();
    UShort getVendorIdentifier();
    /**
     * The setter is typed UShort, so out-of-range values must be rejected when the UShort is
     * built, before this call.
     */
    void setVendorIdentifier(UShort vendorIdentifier);

    PropertyType getVendorNameNode();
    String getVendorName();
    void setVendorName(String vendorName);

    PropertyType getVtClassesSupportedNode();
    BACnetVTClass[] getVtClassesSupported();
    /**
     * The setter takes the complete array, as with the other rank-1 properties.
     */
    void setVtClassesSupported(BACnetVTClass[] vtClassesSupported);

    // Methods
    UaMethodNode getAddDeviceAddressBindingsMethodNode();
    UaMethodNode getConfirmedTextMessageMethodNode();
    UaMethodNode getCreateObjectMethodNode();
    UaMethodNode getDeleteObjectMethodNode();
    UaMethodNode getDeviceCommunicationControlMethodNode();
    UaMethodNode getReinitializeDeviceMethodNode();
    UaMethodNode getRemoveDeviceAddressBindingsMethodNode();
    UaMethodNode getTextMessageMethodNode();
    UaMethodNode getUnconfirmedTextMessageMethodNode();
    /**
     * The capitalised UTC prefix in this accessor's name breaks the camel-case pattern of the
     * others, so callers must match it exactly.
     */
    UaMethodNode getUTCTimeSynchronizationMethodNode();

    // Objects
    BACnetBackupRestoreType getBackupRestoreNode();
    BACnetDeviceRestartType getDeviceRestartNode();
    /**
     * The object-list, time-synchronization-master and structured-object-list children are typed
     * only as BaseObjectType. Reaching anything beyond base members needs a cast or browsing.
     */
    BaseObjectType getObjectListNode();
    BACnetMstpMasterType getMstpMasterNode();
    BACnetTimeManagementType getTimeManagementNode();
    BaseObjectType getTimeSynchronizationMasterNode();
    BaseObjectType getStructuredObjectListNode();

    // Variables
    BaseDataVariableType getProtocolObjectTypesSupportedNode();
    /**
     * The value uses BACnetServicesSupportedBits, the same class as PROTOCOL_SERVICES_SUPPORTED,
     * even though the value describes supported object types.
     */
    BACnetServicesSupportedBits getProtocolObjectTypesSupported();
    /**
     * The setter writes the variable's value through the same bits class, so values for this
     * variable and for the services property are not distinguished by type.
     */
    void setProtocolObjectTypesSupported(BACnetServicesSupportedBits protocolObjectTypesSupported);

}
