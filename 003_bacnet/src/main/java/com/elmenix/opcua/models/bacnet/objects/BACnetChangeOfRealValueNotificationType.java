package com.elmenix.opcua.models.bacnet.objects;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

/**
 * Event notification fields for a change of a real value: the new value and the status flags.
 */
public interface BACnetChangeOfRealValueNotificationType extends BACnetEventNotificationType {
    /**
     * NewValue is a scalar Float on the base Float data type id, the same type the analog
     * Present_Value uses.
     */
    QualifiedProperty<Float> NEW_VALUE = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "NewValue", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=10"), -1, Float.class);

    /**
     * Typed as Object with the BaseDataType id, so callers get no compile-time check on the value
     * they store here.
     */
    QualifiedProperty<Object> STATUS_FLAGS = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "StatusFlags", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=24"), -1, Object.class);

    PropertyType getNewValueNode();

    Float getNewValue();

    void setNewValue(Float value);

    PropertyType getStatusFlagsNode();

    Object getStatusFlags();

    /**
     * Any Object is accepted here. The double out-of-range notification instead restricts its
     * StatusFlags to BACnetStatusFlags.
     */
    void setStatusFlags(Object value);
}
