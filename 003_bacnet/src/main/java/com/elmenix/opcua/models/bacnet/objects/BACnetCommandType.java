/*
 * Declares the contract of a BACnet command object. Action and In_Process are declared properties
 * with QualifiedProperty keys. The action text, the all-writes-successful flag and the present
 * value are instead reached through typed variable nodes: BaseDataVariableType for the first two
 * and MultiStateDiscreteType for the present value, with no constants here.
 */
package com.elmenix.opcua.models.bacnet.objects;

import com.elmenix.opcua.models.bacnet.types.BACnetActionList;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.BaseDataVariableType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.MultiStateDiscreteType;
import org.eclipse.milo.opcua.sdk.server.model.types.variables.PropertyType;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;

public interface BACnetCommandType extends BACnetObjectType {
    /**
     * Value rank 1 makes Action a one-dimensional array, matching the BACnetActionList[] Java
     * type.
     */
    QualifiedProperty<BACnetActionList[]> ACTION = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "Action", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=103047"), 1, BACnetActionList[].class);

    /**
     * Scalar flag, read back as a boxed Boolean.
     */
    QualifiedProperty<Boolean> IN_PROCESS = new QualifiedProperty<>("http://opcfoundation.org/UA/BACnet/", "In_Process", ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"), -1, Boolean.class);

    PropertyType getActionNode();

    BACnetActionList[] getAction();

    void setAction(BACnetActionList[] value);

    PropertyType getInProcessNode();

    Boolean getInProcess();

    void setInProcess(Boolean value);

    /**
     * Unlike Action, the action text is a data variable rather than a property, so it has no
     * QualifiedProperty key.
     */
    BaseDataVariableType getActionTextNode();

    String[] getActionText();

    void setActionText(String[] value);

    BaseDataVariableType getAllWritesSuccessfulNode();

    Boolean getAllWritesSuccessful();

    void setAllWritesSuccessful(Boolean value);

    /**
     * Present value is exposed through a MultiStateDiscreteType node, and its value is typed as
     * Number.
     */
    MultiStateDiscreteType getPresentValueNode();

    Number getPresentValue();

    void setPresentValue(Number value);

}
