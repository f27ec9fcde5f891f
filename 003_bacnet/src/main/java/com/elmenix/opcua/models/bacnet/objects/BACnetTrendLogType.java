/*
 * Declares the single-source trend log, which adds a COV increment property, a
 * resubscription-interval property, one device-object-property reference and a Log_Buffer
 * variable. The reference and the buffer are scalars here. The multiple variant declares them as
 * arrays under the same browse names.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetClientCOV;
import com.elmenix.opcua.models.bacnet.types.BACnetDeviceObjectPropertyReference;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.BaseDataVariableType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetTrendLogType extends BACnetTrendLogBaseType {

    /**
     * Client_COV_Increment uses a BACnet-namespace data type and the BACnetClientCOV class; the
     * other two constants follow the scalar pattern of the base type.
     */
    QualifiedProperty<BACnetClientCOV> CLIENT_COV_INCREMENT = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", 
        "Client_COV_Increment", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3023"), -1, BACnetClientCOV.class);
    QualifiedProperty<Number> COV_RESUBSCRIPTION_INTERVAL = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", 
        "COV_Resubscription_Interval", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"), -1, Number.class);
    QualifiedProperty<BACnetDeviceObjectPropertyReference> LOG_DEVICE_OBJECT_PROPERTY = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", 
        "Log_DeviceObjectProperty", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002"), -1, BACnetDeviceObjectPropertyReference.class);

    PropertyType getClientCovIncrementNode();

    BACnetClientCOV getClientCovIncrement();

    void setClientCovIncrement(BACnetClientCOV value);

    PropertyType getCovResubscriptionIntervalNode();

    Number getCovResubscriptionInterval();

    void setCovResubscriptionInterval(Number value);

    PropertyType getLogDeviceObjectPropertyNode();

    BACnetDeviceObjectPropertyReference getLogDeviceObjectProperty();

    void setLogDeviceObjectProperty(BACnetDeviceObjectPropertyReference value);

    /**
     * Log_Buffer is exposed as a BaseDataVariableType node with an untyped Object value, because
     * no QualifiedProperty constant sets its class.
     */
    BaseDataVariableType getLogBufferNode();

    Object getLogBuffer();

    void setLogBuffer(Object value);
}
