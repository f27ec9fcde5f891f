/*
 * Extends the multi-state contract for BACnet multi-state value objects with Priority_Array and
 * Relinquish_Default properties, each with a getter, setter and node accessor. Both are declared
 * with value rank 1, so they hold one-dimensional arrays, typed loosely as Object[] and Variant[].
 */
package com.elmenix.opcua.bacnet.objects;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;

public interface BACnetMultiStateValueType extends BACnetMultiStateType {
    QualifiedProperty<Object[]> PRIORITY_ARRAY = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Priority_Array",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=24"),
        1,
        Object[].class
    );

    Object[] getPriorityArray();

    void setPriorityArray(Object[] value);

    PropertyType getPriorityArrayNode();

    /**
     * In the output type Relinquish_Default is a scalar Variant; here it is declared as an array
     * of Variants.
     */
    QualifiedProperty<Variant[]> RELINQUISH_DEFAULT = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Relinquish_Default",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"),
        1,
        Variant[].class
    );

    Variant[] getRelinquishDefault();

    void setRelinquishDefault(Variant[] value);

    PropertyType getRelinquishDefaultNode();

    @Override
    BACnetEventReportingType getEventReportingNode();

    @Override
    BACnetFaultEvaluationType getFaultEvaluationNode();

}
