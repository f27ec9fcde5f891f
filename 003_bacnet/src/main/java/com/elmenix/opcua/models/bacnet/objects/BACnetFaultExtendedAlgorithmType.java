/*
 * Declares the extended fault algorithm type as a subtype of the fault algorithm type, adding
 * three property descriptors and their accessors.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetEventParameterExtendedParameters;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UShort;

/**
 * The TYPE for the Extended Fault algorithm
 */
public interface BACnetFaultExtendedAlgorithmType extends BACnetFaultAlgorithmType {
    /**
     * Value rank 1 makes parameters a one-dimensional array, matching the array Java class given
     * last.
     */
    QualifiedProperty<BACnetEventParameterExtendedParameters[]> PARAMETERS = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "parameters",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103029"),
        1,
        BACnetEventParameterExtendedParameters[].class
    );

    /**
     * Typed only as Number, so callers of getProperty must check the concrete class before
     * narrowing it.
     */
    QualifiedProperty<Number> PROPERTY = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Property",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=28"),
        -1,
        Number.class
    );

    /**
     * Scalar, with UShort as the Java class, so the getter returns an unsigned 16-bit wrapper.
     */
    QualifiedProperty<UShort> VENDOR_ID = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "vendor-id",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=5"),
        -1,
        UShort.class
    );

    PropertyType getParametersNode();

    BACnetEventParameterExtendedParameters[] getParameters();

    void setParameters(BACnetEventParameterExtendedParameters[] value);

    /**
     * These no-argument accessors overload, rather than override, the node helpers that take a
     * descriptor, since the parameter lists differ.
     */
    PropertyType getPropertyNode();

    Number getProperty();

    void setProperty(Number value);

    PropertyType getVendorIdNode();

    UShort getVendorId();

    void setVendorId(UShort value);
}
