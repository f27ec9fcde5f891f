/*
 * Declares the members that the input, output and value multi-state interfaces share. It covers an
 * Out_Of_Service boolean property and accessors for the EventReporting and FaultEvaluation
 * components. Present_Value and Status_Flags are exposed as typed variable nodes with their own
 * value getters and setters, not as properties.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.models.bacnet.variables.BACnetStatusFlagsType;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.MultiStateDiscreteType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetMultiStateType extends BACnetObjectType {
    /**
     * Scalar Boolean property (value rank -1) addressed in the BACnet namespace.
     */
    QualifiedProperty<Boolean> OUT_OF_SERVICE = new QualifiedProperty(
        "http://opcfoundation.org/UA/BACnet/",
        "Out_Of_Service",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
        -1,
        Boolean.class
    );

    PropertyType getOutOfServiceNode();

    Boolean getOutOfService();

    void setOutOfService(Boolean outOfService);

    BACnetEventReportingType getEventReportingNode();

    BACnetFaultEvaluationType getFaultEvaluationNode();

    MultiStateDiscreteType getPresentValueNode();

    Number getPresentValue();

    void setPresentValue(Number presentValue);

    BACnetStatusFlagsType getStatusFlagsNode();

    BACnetStatusFlags getStatusFlags();

    void setStatusFlags(BACnetStatusFlags statusFlags);
}
