/*
 * Declares the BACnet multi-state input contract. It adds a scalar Device_Type string property
 * (value rank -1) to the shared multi-state members, with typed accessors for the event reporting
 * and fault evaluation components.
 */
package com.elmenix.opcua.models.bacnet.objects;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetMultiStateInputType extends BACnetMultiStateType {
    QualifiedProperty<String> DEVICE_TYPE = new QualifiedProperty(
        "http://opcfoundation.org/UA/BACnet/",
        "Device_Type",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12"),
        -1,
        String.class
    );

    PropertyType getDeviceTypeNode();

    String getDeviceType();

    void setDeviceType(String deviceType);

    BACnetEventReportingType getEventReportingNode();

    BACnetFaultEvaluationType getFaultEvaluationNode();
}
