/*
 * Declares property keys and accessors for an event-algorithm object that has only a high limit
 * and a low limit. Each key pairs with a node getter, a value getter and a setter.
 */
package com.elmenix.opcua.models.bacnet.objects;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetUnsignedRangeAlgorithmType extends BACnetEventAlgorithmType {
    /**
     * This key has the same namespace, browse name and data type as P_HIGH_LIMIT in the
     * out-of-range algorithm interface. It is declared separately, so the two interfaces hold
     * distinct key objects.
     */
    QualifiedProperty<Number> P_HIGH_LIMIT = new QualifiedProperty<Number>(
        "http://opcfoundation.org/UA/BACnet/", "pHighLimit",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"),
        -1, Number.class
    );

    PropertyType getPHighLimitNode();

    Number getPHighLimit();

    void setPHighLimit(Number pHighLimit);

    QualifiedProperty<Number> P_LOW_LIMIT = new QualifiedProperty<Number>(
        "http://opcfoundation.org/UA/BACnet/", "pLowLimit",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"),
        -1, Number.class
    );

    PropertyType getPLowLimitNode();

    Number getPLowLimit();

    void setPLowLimit(Number pLowLimit);
}
