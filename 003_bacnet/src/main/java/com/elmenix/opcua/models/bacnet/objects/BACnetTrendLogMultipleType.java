/*
 * Declares the trend-log variant that records several device-object-property references and a
 * buffer, both exposed as arrays.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetDeviceObjectPropertyReference;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.BaseDataVariableType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetTrendLogMultipleType extends BACnetTrendLogBaseType {

    /**
     * Shares its browse name and data type with the single-reference trend log's constant, but
     * value rank 1 declares a one-dimensional array, matching the array Java class.
     */
    QualifiedProperty<BACnetDeviceObjectPropertyReference[]> LOG_DEVICE_OBJECT_PROPERTY = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", 
        "Log_DeviceObjectProperty", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103002"), 1, BACnetDeviceObjectPropertyReference[].class);

    PropertyType getLogDeviceObjectPropertyNode();

    BACnetDeviceObjectPropertyReference[] getLogDeviceObjectProperty();

    void setLogDeviceObjectProperty(BACnetDeviceObjectPropertyReference[] value);

    /**
     * Log_Buffer has no QualifiedProperty constant, so an implementation reaches it as a
     * data-variable component rather than as a property.
     */
    BaseDataVariableType getLogBufferNode();

    Object[] getLogBuffer();

    void setLogBuffer(Object[] value);
}
