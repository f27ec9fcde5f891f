/*
 * Defines the contract shared by BACnet multi-state object nodes. It adds an Out_Of_Service
 * boolean property, accessors for the EventReporting and FaultEvaluation child objects, and
 * accessors for the Present_Value and Status_Flags child variables. Only the property has a
 * QualifiedProperty constant; implementers locate the children by browse name.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetStatusFlags;
import com.elmenix.opcua.bacnet.variables.BACnetStatusFlagsType;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.variables.MultiStateDiscreteType;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;

public interface BACnetMultiStateType extends BACnetObjectType {
    QualifiedProperty<Boolean> OUT_OF_SERVICE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Out_Of_Service",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
        -1,
        Boolean.class
    );

    Boolean getOutOfService();

    void setOutOfService(Boolean value);

    PropertyType getOutOfServiceNode();

    BACnetEventReportingType getEventReportingNode();

    BACnetFaultEvaluationType getFaultEvaluationNode();

    /**
     * Present_Value is a component variable typed as MultiStateDiscreteType, while its value
     * crosses this interface as a Variant.
     */
    MultiStateDiscreteType getPresentValueNode();

    Variant getPresentValue();

    void setPresentValue(Variant value);

    BACnetStatusFlagsType getStatusFlagsNode();

    BACnetStatusFlags getStatusFlags();

    void setStatusFlags(BACnetStatusFlags value);
}
