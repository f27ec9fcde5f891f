/*
 * Declares the accessor contract for a BACnet calendar object node: a Date_List property of
 * calendar entries, a Boolean Present_Value variable, and method nodes for adding and removing
 * date-list entries.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetCalendarEntry;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.BaseDataVariableType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetCalendarType extends BACnetObjectType {

    /**
     * Value rank 1 makes Date_List a one-dimensional array, matching the array class given as the
     * last argument.
     */
    QualifiedProperty<BACnetCalendarEntry[]> DATE_LIST = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Date_List", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3016"), 1, BACnetCalendarEntry[].class);

    PropertyType getDateListNode();

    BACnetCalendarEntry[] getDateList();

    void setDateList(BACnetCalendarEntry[] value);

    UaMethodNode getAddDateListElementsMethodNode();

    BaseDataVariableType getPresentValueNode();

    Boolean getPresentValue();

    void setPresentValue(Boolean value);

    UaMethodNode getRemoveDateListElementsMethodNode();

}
