/*
 * Declares the OPC UA object type for fault evaluation: two typed property descriptors and the
 * accessor contract a node class implements over them. Each descriptor bundles namespace URI,
 * browse name, data type node id, value rank and Java class; node classes hand it to their
 * property helpers to find the child node and cast its value.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetReliability;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.objects.BaseObjectType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

/**
 * The TYPE for all intrinsic reporting evaluation algorithms that have a fault evaluation algorithm
 */
public interface BACnetFaultEvaluationType extends BaseObjectType {
    /**
     * Value rank -1 marks a scalar, so one BACnetReliability is stored, not an array.
     */
    QualifiedProperty<BACnetReliability> RELIABILITY = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Reliability",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3001"),
        -1,
        BACnetReliability.class
    );

    /**
     * Also a scalar; the Boolean class is the type getProperty casts the stored value to.
     */
    QualifiedProperty<Boolean> RELIABILITY_EVALUATION_INHIBIT = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Reliability_Evaluation_Inhibit",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
        -1,
        Boolean.class
    );

    PropertyType getReliabilityNode();

    BACnetReliability getReliability();

    void setReliability(BACnetReliability value);

    PropertyType getReliabilityEvaluationInhibitNode();

    Boolean getReliabilityEvaluationInhibit();

    void setReliabilityEvaluationInhibit(Boolean value);

    /**
     * The fault algorithm is an object component, not a property, so it has no descriptor here and
     * no setter.
     */
    BACnetFaultAlgorithmType getFaultAlgorithmNode();
}
