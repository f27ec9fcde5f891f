/*
 * Contract for a BACnet calendar object: the Date_List array property, a Boolean Present_Value and
 * accessors for two method nodes. It also provides two abstract handler bases that turn a generic
 * OPC UA method call into a typed call. Each handler builds its argument metadata lazily. On a
 * call it unpacks the first input as BACnetCalendarEntry[], passes an empty Out holder to the
 * subclass's typed invoke, and returns what the subclass put in the holder as the single output.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetCalendarEntry;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.core.nodes.MethodNode;
import org.eclipse.milo.opcua.sdk.server.methods.AbstractMethodInvocationHandler;
import org.eclipse.milo.opcua.sdk.server.methods.Out;
import org.eclipse.milo.opcua.sdk.server.model.variables.BaseDataVariableType;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyType;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.UaException;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.builtin.unsigned.UInteger;
import org.eclipse.milo.opcua.stack.core.types.structured.Argument;
import org.eclipse.milo.opcua.stack.core.util.Lazy;

public interface BACnetCalendarType extends BACnetObjectType {
    /**
     * Array (rank 1) of the BACnet-namespace type i=3016, the same data type both method handlers
     * declare for their CalendarEntries input.
     */
    QualifiedProperty<BACnetCalendarEntry[]> DATE_LIST = new QualifiedProperty(
        "http://opcfoundation.org/UA/BACnet/",
        "Date_List",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3016"),
        1,
        BACnetCalendarEntry[].class
    );

    BACnetCalendarEntry[] getDateList();

    void setDateList(BACnetCalendarEntry[] value);

    PropertyType getDateListNode();

    /**
     * Returns the method nodes a server binds to handlers derived from the abstract classes below.
     */
    MethodNode getAddDateListElementsMethodNode();

    BaseDataVariableType getPresentValueNode();

    Boolean getPresentValue();

    void setPresentValue(Boolean value);

    MethodNode getRemoveDateListElementsMethodNode();

    /**
     * Subclasses supply only the typed invoke, and this base handles argument metadata and the
     * Variant packing around it.
     */
    abstract class AddDateListElementsMethod extends AbstractMethodInvocationHandler {
        /**
         * Holds the argument arrays once they are built, so later calls reuse the first result
         * instead of rebuilding it.
         */
        private final Lazy<Argument[]> inputArguments = new Lazy();
        private final Lazy<Argument[]> outputArguments = new Lazy();

        public AddDateListElementsMethod(UaMethodNode node) {
            super(node);
        }

        public Argument[] getInputArguments() {
            return (Argument[]) this.inputArguments.get(() -> {
                // The namespace table is needed because an nsu= ExpandedNodeId names its namespace
                // by URI, and it becomes a NodeId only after that URI is mapped to the server's
                // namespace index.
                NamespaceTable namespaceTable = this.getNode().getNodeContext().getNamespaceTable();
                return new Argument[]{
                    new Argument(
                        "CalendarEntries",
                        (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3016").toNodeId(namespaceTable).orElseThrow(),
                        1,
                        null,
                        new LocalizedText("", "")
                    )
                };
            });
        }

        public Argument[] getOutputArguments() {
            return (Argument[]) this.outputArguments.get(() -> {
                NamespaceTable namespaceTable = this.getNode().getNodeContext().getNamespaceTable();
                return new Argument[]{
                    new Argument(
                        "FirstFailedElementNumber",
                        (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7").toNodeId(namespaceTable).orElseThrow(),
                        -1,
                        null,
                        new LocalizedText("", "The numerical position, starting at 1, of the failed element in the CalendarEntries. If the call succeeds or fails for other reasons, the returned value shall be 0.")
                    )
                };
            });
        }

        protected Variant[] invoke(AbstractMethodInvocationHandler.InvocationContext context, Variant[] inputValues) throws UaException {
            // Only the first input is read, and its Variant content is cast straight to the entry
            // array, so a value of another type throws ClassCastException here.
            BACnetCalendarEntry[] calendarEntries = (BACnetCalendarEntry[]) inputValues[0].getValue();
            // The holder starts empty, so if the subclass never sets it, get() gives null and the
            // caller receives a Variant wrapping null.
            Out<UInteger> firstFailedElementNumber = new Out();
            this.invoke(context, calendarEntries, firstFailedElementNumber);
            // One output Variant, in the order declared by getOutputArguments.
            return new Variant[]{new Variant(firstFailedElementNumber.get())};
        }

        /**
         * Typed hook where the subclass applies the entries and reports the first failed position
         * through the holder.
         */
        protected abstract void invoke(AbstractMethodInvocationHandler.InvocationContext context, BACnetCalendarEntry[] calendarEntries, Out<UInteger> firstFailedElementNumber) throws UaException;
    }

    /**
     * Removal counterpart with the same argument shapes and call flow as
     * AddDateListElementsMethod, and only the output argument's description differs.
     */
    abstract class RemoveDateListElementsMethod extends AbstractMethodInvocationHandler {
        private final Lazy<Argument[]> inputArguments = new Lazy();
        private final Lazy<Argument[]> outputArguments = new Lazy();

        public RemoveDateListElementsMethod(UaMethodNode node) {
            super(node);
        }

        public Argument[] getInputArguments() {
            return (Argument[]) this.inputArguments.get(() -> {
                NamespaceTable namespaceTable = this.getNode().getNodeContext().getNamespaceTable();
                return new Argument[]{
                    new Argument(
                        "CalendarEntries",
                        (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3016").toNodeId(namespaceTable).orElseThrow(),
                        1,
                        null,
                        new LocalizedText("", "")
                    )
                };
            });
        }

        public Argument[] getOutputArguments() {
            return (Argument[]) this.outputArguments.get(() -> {
                NamespaceTable namespaceTable = this.getNode().getNodeContext().getNamespaceTable();
                // Same UInt32 scalar output as the add handler, but with an empty description.
                return new Argument[]{
                    new Argument(
                        "FirstFailedElementNumber",
                        (NodeId) ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=7").toNodeId(namespaceTable).orElseThrow(),
                        -1,
                        null,
                        new LocalizedText("", "")
                    )
                };
            });
        }

        protected Variant[] invoke(AbstractMethodInvocationHandler.InvocationContext context, Variant[] inputValues) throws UaException {
            // Unpacks and casts the first input exactly as the add handler does, with the same
            // ClassCastException on a mismatched type.
            BACnetCalendarEntry[] calendarEntries = (BACnetCalendarEntry[]) inputValues[0].getValue();
            Out<UInteger> firstFailedElementNumber = new Out();
            this.invoke(context, calendarEntries, firstFailedElementNumber);
            // Returns the holder's value as the single output, which is null if the subclass left
            // the holder unset.
            return new Variant[]{new Variant(firstFailedElementNumber.get())};
        }

        protected abstract void invoke(AbstractMethodInvocationHandler.InvocationContext context, BACnetCalendarEntry[] calendarEntries, Out<UInteger> firstFailedElementNumber) throws UaException;
    }
}
