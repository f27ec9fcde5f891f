/*
 * Declares the base BACnet object interface. It has two scalar properties, Object_Identifier and
 * Profile_Name, each with value, setter and node accessors, plus Property_List. Property_List has
 * no QualifiedProperty constant, and its node getter returns BaseDataVariableType. Implementations
 * therefore treat it as a data variable and look it up by namespace and browse name.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetPropertyIdentifier;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.objects.BaseObjectType;
import org.eclipse.milo.opcua.sdk.server.model.variables.BaseDataVariableType;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public interface BACnetObjectType extends BaseObjectType {

    QualifiedProperty<UInteger> OBJECT_IDENTIFIER = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Object_Identifier",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3020"),
        -1,
        UInteger.class
    );

    UInteger getObjectIdentifier();

    void setObjectIdentifier(UInteger value);

    PropertyType getObjectIdentifierNode();

    QualifiedProperty<String> PROFILE_NAME = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Profile_Name",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12"),
        -1,
        String.class
    );

    String getProfileName();

    void setProfileName(String value);

    PropertyType getProfileNameNode();

    BaseDataVariableType getPropertyListNode();

    /**
     * Returns and replaces the whole array at once; there is no accessor for a single element.
     */
    BACnetPropertyIdentifier[] getPropertyList();

    void setPropertyList(BACnetPropertyIdentifier[] value);

}
