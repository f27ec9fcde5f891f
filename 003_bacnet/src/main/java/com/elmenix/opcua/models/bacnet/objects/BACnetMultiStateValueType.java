/*
 * Declares the multi-state value contract: Priority_Array and Relinquish_Default properties, each
 * with node, getter and setter accessors, plus typed event reporting and fault evaluation
 * accessors.
 */
package com.elmenix.opcua.models.bacnet.objects;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetMultiStateValueType extends BACnetMultiStateType {
    /**
     * One-dimensional array of Object whose data type NodeId is in the standard namespace, unlike
     * the output interface's BACnetPriorityValue array.
     */
    QualifiedProperty<Object[]> PRIORITY_ARRAY = new QualifiedProperty(
        "http://opcfoundation.org/UA/BACnet/",
        "Priority_Array",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=24"),
        1,
        Object[].class
    );
    /**
     * Value rank 1 makes this a Number array, not the scalar the output interface uses.
     */
    QualifiedProperty<Number[]> RELINQUISH_DEFAULT = new QualifiedProperty(
        "http://opcfoundation.org/UA/BACnet/",
        "Relinquish_Default",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"),
        1,
        Number[].class
    );

    PropertyType getPriorityArrayNode();

    Object[] getPriorityArray();

    void setPriorityArray(Object[] priorityArray);

    PropertyType getRelinquishDefaultNode();

    Number[] getRelinquishDefault();

    void setRelinquishDefault(Number[] relinquishDefault);

    BACnetEventReportingType getEventReportingNode();

    BACnetFaultEvaluationType getFaultEvaluationNode();
}
