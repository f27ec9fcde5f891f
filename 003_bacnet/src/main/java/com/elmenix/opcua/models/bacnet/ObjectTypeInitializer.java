/*
 * Registers a typed Java node class and constructor factory for each of sixty-two BACnet object
 * type ids with a server's ObjectTypeManager. Each id is parsed with namespace index 1 and moved
 * to the server's index for the BACnet namespace URI. ModeledAddressSpace.createNode asks the
 * server's object type manager for a factory under each object's reindexed type definition id.
 * These registrations therefore decide which objects come out as typed classes rather than plain
 * UaObjectNode. createNode runs only inside the startup task that adds the nodes, so initialize
 * has to run before that task for its classes to be used.
 */
package com.elmenix.opcua.models.bacnet;

import com.elmenix.opcua.models.bacnet.objects.BACnetAnalogOutputTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetAnalogTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetAnalogValueTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetAutomaticTimeSynchronizationMasterTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetBackupRestoreTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetBinaryInputTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetBinaryOutputTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetBinaryTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetBinaryValueTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetBufferReadyAlgorithmTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetBufferReadyNotificationTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetCalendarTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetChangeOfBitStringAlgorithmTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetChangeOfBitStringNotificationTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetChangeOfCharacterStringNotificationTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetChangeOfLifeSafetyAlgorithmTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetChangeOfRealValueNotificationTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetChangeOfStateCountTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetChangeOfStateNotificationTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetChangeOfValueAlgorithmTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetClockAlignedTrendLogTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetCommandFailureNotificationTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetCommandTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetDeviceRestartTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetDeviceTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetDoubleOutOfRangeAlgorithmNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetDoubleOutOfRangeNotificationTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetElapsedActiveTimeTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetEventAlgorithmTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetEventEnrollmentTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetEventNotificationTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetEventReportingTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetFaultAlgorithmTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetFaultEvaluationTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetFaultExtendedAlgorithmTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetFaultNotificationTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetFloatingLimitAlgorithmTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetFloatingLimitNotificationTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetLogTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetLoopTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetMstpMasterTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetMultiStateInputTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetMultiStateOutputTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetMultiStateTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetMultiStateValueTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetNotificationClassTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetNotificationTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetNotifierTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetObjectTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetObjectTypeUnkownNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetOutOfRangeAlgorithmTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetOutOfRangeNotificationTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetScheduleTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetSignedOutOfRangeAlgorithmTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetSignedOutOfRangeNotificationTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetTimeManagementTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetTrendLogBaseTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetTrendLogTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetUnsignedOutOfRangeAlgorithmTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetUnsignedOutOfRangeNotificationTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetUnsignedRangeAlgorithmTypeNode;
import com.elmenix.opcua.models.bacnet.objects.BACnetUnsignedRangeNotificationTypeNode;

import org.eclipse.milo.opcua.sdk.server.ObjectTypeManager;
import org.eclipse.milo.opcua.stack.core.NamespaceTable;
import org.eclipse.milo.opcua.stack.core.types.builtin.NodeId;

/**
 * Holds no state; its single static method works on whatever table and manager it is given, and
 * calling it twice repeats all sixty-two registrations on that manager.
 */
public class ObjectTypeInitializer {

    /**
     * Registers each BACnet object type that has a typed node class, under the id the model file
     * gives it. Ids are written with namespace index 1 and reindexed to the index the server holds
     * for NAMESPACE_URI, which must already be in the table.
     */
    public static void initialize(NamespaceTable namespaceTable, ObjectTypeManager objectTypeManager) {
        // Worked example: if the server's table holds NAMESPACE_URI at index 2, "ns=1;i=7001"
        // parses to namespace 1, identifier 7001 and reindexes to ns=2;i=7001. Only the index
        // changes, never the identifier. For the factory to be found, ModeledAddressSpace must
        // derive exactly this id from an object's HasTypeDefinition target.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7001").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetAnalogOutputTypeNode.class,
            BACnetAnalogOutputTypeNode::new);

        // Each constructor reference serves as the factory that createNode applies with seven
        // arguments: node context, node id, browse name, display name, description, write mask and
        // user write mask. A class registered here needs a constructor taking exactly those, in
        // that order. createNode sets the event notifier on the result itself afterwards.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7002").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetAnalogTypeNode.class,
            BACnetAnalogTypeNode::new);

        // The class literal goes to the manager next to the factory. createNode keeps whatever the
        // factory returns in a UaObjectNode variable, so each class here has to be a UaObjectNode.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7003").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetAnalogValueTypeNode.class,
            BACnetAnalogValueTypeNode::new);

        // Each identifier in this method appears once, so no two registrations here compete for
        // the same id and their order does not decide which class an id gets.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7004").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetAutomaticTimeSynchronizationMasterTypeNode.class,
            BACnetAutomaticTimeSynchronizationMasterTypeNode::new);

        // All sixty-two ids use the same namespace URI, so each call resolves to the same server
        // index; only the numeric identifier differs from one registration to the next.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7005").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetBackupRestoreTypeNode.class,
            BACnetBackupRestoreTypeNode::new);

        // Nothing in this method catches exceptions. If NodeId.parse or reindex throws on one
        // call, the types registered above it stay in the manager and every call below it is
        // skipped.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7006").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetBinaryInputTypeNode.class,
            BACnetBinaryInputTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7007").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetBinaryOutputTypeNode.class,
            BACnetBinaryOutputTypeNode::new);

        // ModeledAddressSpace asks for the exact id found as an object's first forward
        // HasTypeDefinition target and does not walk the type hierarchy itself. So an object gets
        // this class only when its own type definition is this id.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7008").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetBinaryTypeNode.class,
            BACnetBinaryTypeNode::new);

        // The manager holds the factory, not an instance. Every object node whose type definition
        // matches gets a fresh node from the constructor reference, each with its own id and
        // browse name from the node set.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7009").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetBinaryValueTypeNode.class,
            BACnetBinaryValueTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7010").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetBufferReadyAlgorithmTypeNode.class,
            BACnetBufferReadyAlgorithmTypeNode::new);

        // The namespace table passed in has to be the server's own, because createNode reindexes
        // type definitions against getServer().getNamespaceTable(). An index taken from any other
        // table would give ids that never match.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7011").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetBufferReadyNotificationTypeNode.class,
            BACnetBufferReadyNotificationTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7012").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetCalendarTypeNode.class,
            BACnetCalendarTypeNode::new);

        // Likewise the manager passed in has to be the server's object type manager, since that is
        // the one createNode queries; registering with another manager leaves createNode building
        // plain UaObjectNode instances.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7013").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetChangeOfBitStringAlgorithmTypeNode.class,
            BACnetChangeOfBitStringAlgorithmTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7014").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetChangeOfBitStringNotificationTypeNode.class,
            BACnetChangeOfBitStringNotificationTypeNode::new);

        // Nodes built before this registration exists are not rebuilt. Only objects created after
        // initialize has returned, during the startup task, pick up this class.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7015").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetChangeOfCharacterStringNotificationTypeNode.class,
            BACnetChangeOfCharacterStringNotificationTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7016").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetChangeOfLifeSafetyAlgorithmTypeNode.class,
            BACnetChangeOfLifeSafetyAlgorithmTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7017").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetChangeOfRealValueNotificationTypeNode.class,
            BACnetChangeOfRealValueNotificationTypeNode::new);

        // The identifiers skip 7018 here. No class is registered for ns=1;i=7018, so an object
        // whose type definition resolves to that id gets no factory from this method, and
        // createNode falls back to a plain UaObjectNode.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7019").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetChangeOfStateCountTypeNode.class,
            BACnetChangeOfStateCountTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7020").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetChangeOfStateNotificationTypeNode.class,
            BACnetChangeOfStateNotificationTypeNode::new);

        // 7021 is skipped as well, with the same fallback in createNode for any object typed with
        // that id.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7022").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetChangeOfValueAlgorithmTypeNode.class,
            BACnetChangeOfValueAlgorithmTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7023").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetClockAlignedTrendLogTypeNode.class,
            BACnetClockAlignedTrendLogTypeNode::new);

        // 7024 is not registered either; the sequence resumes at 7025.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7025").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetCommandFailureNotificationTypeNode.class,
            BACnetCommandFailureNotificationTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7026").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetCommandTypeNode.class,
            BACnetCommandTypeNode::new);

        // A registration does not check that the model file holds a type under this id. If no node
        // in the node set names it as a type definition, the factory is simply never applied.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7027").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetDeviceRestartTypeNode.class,
            BACnetDeviceRestartTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7028").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetDeviceTypeNode.class,
            BACnetDeviceTypeNode::new);

        // The class name is used as it stands; the manager matches on the node id alone, so the
        // class name plays no part in lookup.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7029").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetDoubleOutOfRangeAlgorithmNode.class,
            BACnetDoubleOutOfRangeAlgorithmNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7030").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetDoubleOutOfRangeNotificationTypeNode.class,
            BACnetDoubleOutOfRangeNotificationTypeNode::new);

        // The id passed here is the reindexed one, a NodeId with both index and identifier. An
        // object whose type definition carries a different namespace index would not match even
        // with identifier 7031.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7031").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetElapsedActiveTimeTypeNode.class,
            BACnetElapsedActiveTimeTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7032").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetEventAlgorithmTypeNode.class,
            BACnetEventAlgorithmTypeNode::new);

        // 7033 is skipped; no class is given for that identifier.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7034").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetEventEnrollmentTypeNode.class,
            BACnetEventEnrollmentTypeNode::new);

        // 7035 is skipped too, so the ids jump from 7034 to 7036.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7036").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetEventNotificationTypeNode.class,
            BACnetEventNotificationTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7037").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetEventReportingTypeNode.class,
            BACnetEventReportingTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7038").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetFaultAlgorithmTypeNode.class,
            BACnetFaultAlgorithmTypeNode::new);

        // Type nodes themselves are built in ModeledAddressSpace as UaObjectTypeNode regardless of
        // these registrations. Only object instances go through the factory lookup, so this class
        // never stands behind the type node with id 7039 itself.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7039").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetFaultEvaluationTypeNode.class,
            BACnetFaultEvaluationTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7040").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetFaultExtendedAlgorithmTypeNode.class,
            BACnetFaultExtendedAlgorithmTypeNode::new);

        // 7041 is skipped, leaving no factory under that identifier.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7042").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetFaultNotificationTypeNode.class,
            BACnetFaultNotificationTypeNode::new);

        // Both 7043 and 7044 are skipped before this registration.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7045").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetFloatingLimitAlgorithmTypeNode.class,
            BACnetFloatingLimitAlgorithmTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7046").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetFloatingLimitNotificationTypeNode.class,
            BACnetFloatingLimitNotificationTypeNode::new);

        // 7047 is skipped.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7048").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetLogTypeNode.class,
            BACnetLogTypeNode::new);

        // 7049 is skipped, after which the identifiers run without a gap from 7050 up to 7065.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7050").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetLoopTypeNode.class,
            BACnetLoopTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7051").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetMstpMasterTypeNode.class,
            BACnetMstpMasterTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7052").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetMultiStateInputTypeNode.class,
            BACnetMultiStateInputTypeNode::new);

        // Factories are applied with the node context of the fragment that builds the node, so the
        // same registration serves any ModeledAddressSpace on this server that meets a matching
        // type definition.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7053").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetMultiStateOutputTypeNode.class,
            BACnetMultiStateOutputTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7054").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetMultiStateTypeNode.class,
            BACnetMultiStateTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7055").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetMultiStateValueTypeNode.class,
            BACnetMultiStateValueTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7056").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetNotificationClassTypeNode.class,
            BACnetNotificationClassTypeNode::new);

        // The reindexed id depends on the table's state when initialize runs. If NAMESPACE_URI
        // were placed in the table later, ids already registered would keep whatever index was
        // resolved at call time.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7057").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetNotificationTypeNode.class,
            BACnetNotificationTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7058").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetNotifierTypeNode.class,
            BACnetNotifierTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7059").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetObjectTypeNode.class,
            BACnetObjectTypeNode::new);

        // The class name is used as it stands; only the id ns=1;i=7060, reindexed, ties it to
        // objects in the model.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7060").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetObjectTypeUnkownNode.class,
            BACnetObjectTypeUnkownNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7061").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetOutOfRangeAlgorithmTypeNode.class,
            BACnetOutOfRangeAlgorithmTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7062").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetOutOfRangeNotificationTypeNode.class,
            BACnetOutOfRangeNotificationTypeNode::new);

        // Sixteen consecutive identifiers, 7050 to 7065, are registered without a gap; this one
        // sits in that run.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7063").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetScheduleTypeNode.class,
            BACnetScheduleTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7064").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetSignedOutOfRangeAlgorithmTypeNode.class,
            BACnetSignedOutOfRangeAlgorithmTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7065").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetSignedOutOfRangeNotificationTypeNode.class,
            BACnetSignedOutOfRangeNotificationTypeNode::new);

        // 7066 is skipped, so the run breaks after 7065 and resumes here.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7067").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetTimeManagementTypeNode.class,
            BACnetTimeManagementTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7068").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetTrendLogBaseTypeNode.class,
            BACnetTrendLogBaseTypeNode::new);

        // 7069 is skipped before this registration.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7070").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetTrendLogTypeNode.class,
            BACnetTrendLogTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7071").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetUnsignedOutOfRangeAlgorithmTypeNode.class,
            BACnetUnsignedOutOfRangeAlgorithmTypeNode::new);

        // Variable nodes are unaffected by anything in this method. createNode looks them up in
        // the server's variable type manager, which these calls do not touch.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7072").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetUnsignedOutOfRangeNotificationTypeNode.class,
            BACnetUnsignedOutOfRangeNotificationTypeNode::new);

        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7073").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetUnsignedRangeAlgorithmTypeNode.class,
            BACnetUnsignedRangeAlgorithmTypeNode::new);

        // Last registration and highest identifier. Of the seventy-four values from 7001 to 7074,
        // sixty-two are registered and twelve are skipped: 7018, 7021, 7024, 7033, 7035, 7041,
        // 7043, 7044, 7047, 7049, 7066 and 7069.
        objectTypeManager.registerObjectType(
            NodeId.parse("ns=1;i=7074").reindex(namespaceTable, BacnetNamespace.NAMESPACE_URI),
            BACnetUnsignedRangeNotificationTypeNode.class,
            BACnetUnsignedRangeNotificationTypeNode::new);
    }

}
