/*
 * Declares the contract for a BACnet time management object node: four scalar properties, each
 * with a getter, a setter and a Node accessor, plus access to a TimeSynchronization method node.
 * The nested TimeSynchronizationMethod connects the generic OPC UA method call to a typed hook.
 * The server calls invoke with Variant inputs, the handler unpacks the single DateTime argument
 * and passes it to the subclass's abstract invoke, and it then returns no outputs. The input
 * argument description is built on first request and cached after that.
 */
package com.elmenix.opcua.bacnet.objects;

import com.elmenix.opcua.bacnet.types.BACnetDate;
import com.elmenix.opcua.bacnet.types.BACnetTime;

import org.eclipse.milo.opcua.sdk.core.QualifiedProperty;
import org.eclipse.milo.opcua.sdk.core.nodes.MethodNode;
import org.eclipse.milo.opcua.sdk.server.methods.AbstractMethodInvocationHandler;
import org.eclipse.milo.opcua.sdk.server.model.objects.BaseObjectType;
import org.eclipse.milo.opcua.sdk.server.model.variables.PropertyType;
import org.eclipse.milo.opcua.sdk.server.nodes.UaMethodNode;
import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.UaException;
import org.eclipse.milo.opcua.stack.core.types.builtin.DateTime;
import org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.LocalizedText;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;
import org.eclipse.milo.opcua.stack.core.types.builtin.Variant;
import org.eclipse.milo.opcua.stack.core.types.structured.Argument;
import org.eclipse.milo.opcua.stack.core.util.Lazy;

public interface BACnetTimeManagementType extends BaseObjectType {

    /**
     * Each QualifiedProperty ties the BACnet namespace URI and the browse name used to find the
     * child node to an OPC UA DataType id and a Java class; a value rank of -1 marks a scalar
     * under the OPC UA value-rank convention.
     */
    QualifiedProperty<Boolean> DAYLIGHT_SAVINGS_STATUS = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Daylight_Savings_Status",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=1"),
        -1,
        Boolean.class
    );

    /**
     * This DataType lives in the BACnet namespace, so resolving it needs that URI to be registered
     * in the server's namespace table.
     */
    QualifiedProperty<BACnetDate> LOCAL_DATE = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Local_Date",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3017"),
        -1,
        BACnetDate.class
    );

    QualifiedProperty<BACnetTime> LOCAL_TIME = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "Local_Time",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/BACnet/;i=3019"),
        -1,
        BACnetTime.class
    );

    /**
     * Values are read and written as Short, the Java class passed as the last argument.
     */
    QualifiedProperty<Short> UTC_OFFSET = new QualifiedProperty<>(
        "http://opcfoundation.org/UA/BACnet/",
        "UTC_Offset",
        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=4"),
        -1,
        Short.class
    );

    Boolean getDaylightSavingsStatus();

    void setDaylightSavingsStatus(Boolean value);

    PropertyType getDaylightSavingsStatusNode();

    BACnetDate getLocalDate();

    void setLocalDate(BACnetDate value);

    PropertyType getLocalDateNode();

    BACnetTime getLocalTime();

    void setLocalTime(BACnetTime value);

    PropertyType getLocalTimeNode();

    Short getUtcOffset();

    void setUtcOffset(Short value);

    PropertyType getUtcOffsetNode();

    MethodNode getTimeSynchronizationMethodNode();

    /**
     * Subclasses implement only the typed invoke; this class supplies the argument descriptions
     * and unpacks the Variant inputs.
     */
    abstract class TimeSynchronizationMethod extends AbstractMethodInvocationHandler {

        /**
         * Caches the argument array so that the namespace lookup in getInputArguments runs only
         * once per handler instance.
         */
        private final Lazy<Argument[]> inputArguments = new Lazy<>();

        public TimeSynchronizationMethod(UaMethodNode node) {
            super(node);
        }

        @Override
        public Argument[] getInputArguments() {
            return inputArguments.get(() -> {
                // The namespace table turns the nsu= URI into this server's namespace index;
                // orElseThrow throws NoSuchElementException if that URI is not registered.
                NamespaceTable namespaceTable = getNode().getNodeContext().getNamespaceTable();

                return new Argument[] {
                    new Argument(
                        "Time",
                        ExpandedNodeId.parse("nsu=http://opcfoundation.org/UA/;i=294")
                            .toNodeId(namespaceTable)
                            .orElseThrow(),
                        -1,
                        null,
                        new LocalizedText("", "")
                    )
                };
            });
        }

        @Override
        public Argument[] getOutputArguments() {
            return new Argument[0];
        }

        protected abstract void invoke(AbstractMethodInvocationHandler.InvocationContext context,
                                       DateTime Time) throws UaException;

        @Override
        protected Variant[] invoke(AbstractMethodInvocationHandler.InvocationContext context,
                                   Variant[] inputValues) throws UaException {

            // Expects inputValues to hold at least one element whose value is a DateTime; an empty
            // array or a value of another type makes this line throw.
            DateTime Time = (DateTime) inputValues[0].getValue();

            invoke(context, Time);

            // The empty array matches the empty declaration in getOutputArguments.
            return new Variant[0];
        }

    }

}
