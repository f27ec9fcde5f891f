/*
 * Declares the base contract for BACnet objects exposed through OPC UA: an object identifier and a
 * profile name held as properties, plus a property list held as a data variable component. Each
 * member has a node getter, a value getter and a setter, which BACnetObjectTypeNode implements.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetPropertyIdentifier;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.objects.BaseObjectType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.BaseDataVariableType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;

public interface BACnetObjectType extends BaseObjectType {
    QualifiedProperty<UInteger> OBJECT_IDENTIFIER = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Object_Identifier", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3020"), -1, UInteger.class);

    QualifiedProperty<String> PROFILE_NAME = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Profile_Name", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=12"), -1, String.class);

    PropertyType getObjectIdentifierNode();

    UInteger getObjectIdentifier();

    void setObjectIdentifier(UInteger objectIdentifier);

    PropertyType getProfileNameNode();

    String getProfileName();

    void setProfileName(String profileName);

    /**
     * Unlike the two members above, the property list has no QualifiedProperty descriptor. The
     * implementation finds it as a variable component by browse name and returns a
     * BaseDataVariableType rather than a PropertyType.
     */
    BaseDataVariableType getPropertyListNode();

    BACnetPropertyIdentifier[] getPropertyList();

    void setPropertyList(BACnetPropertyIdentifier[] propertyList);
}
