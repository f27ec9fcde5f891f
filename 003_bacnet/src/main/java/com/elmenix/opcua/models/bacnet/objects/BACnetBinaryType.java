/*
 * Declares the members shared by BACnet binary objects: one scalar Boolean property descriptor
 * with its accessors, getters for four child object components, and typed access to two variable
 * components, the present value and the status flags, which are reached as components rather than
 * properties.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.models.bacnet.variables.BACnetStatusFlagsType;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.TwoStateDiscreteType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetBinaryType extends BACnetObjectType {
    /**
     * Inherited by the output and value interfaces, which add their own descriptors beside it.
     */
    QualifiedProperty<Boolean> OUT_OF_SERVICE = new QualifiedProperty<Boolean>(
        "http://opcfoundation.org/UA/BACnet/",
        "Out_Of_Service",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
        -1,
        Boolean.class
    );

    PropertyType getOutOfServiceNode();

    Boolean getOutOfService();

    void setOutOfService(Boolean outOfService);

    BACnetChangeOfStateCountType getChangeOfStateNode();

    BACnetElapsedActiveTimeType getElapsedActiveTimeNode();

    BACnetEventReportingType getEventReportingNode();

    BACnetFaultEvaluationType getFaultEvaluationNode();

    TwoStateDiscreteType getPresentValueNode();

    Boolean getPresentValue();

    void setPresentValue(Boolean presentValue);

    BACnetStatusFlagsType getStatusFlagsNode();

    BACnetStatusFlags getStatusFlags();

    void setStatusFlags(BACnetStatusFlags statusFlags);
}
