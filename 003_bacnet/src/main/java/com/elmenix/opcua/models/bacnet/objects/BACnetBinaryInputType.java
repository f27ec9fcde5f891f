/*
 * Extends the BACnet binary object contract with two scalar input properties, each with node,
 * value and setter accessors. It also narrows the return type of the inherited event reporting
 * getter.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetPolarity;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetBinaryInputType extends BACnetBinaryType {
    QualifiedProperty<String> DEVICE_TYPE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Device_Type",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12"),
        -1,
        String.class
    );


    QualifiedProperty<BACnetPolarity> POLARITY = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Polarity",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3007"),
        -1,
        BACnetPolarity.class
    );




    PropertyType getDeviceTypeNode();

    String getDeviceType();

    void setDeviceType(String value);


    PropertyType getPolarityNode();

    BACnetPolarity getPolarity();

    void setPolarity(BACnetPolarity value);



    /**
     * Redeclaring this method with BACnetEventReportingType lets callers get that type without a
     * cast. Java requires it to be the inherited return type or a subtype of it.
     */
    @Override
    BACnetEventReportingType getEventReportingNode();
}
