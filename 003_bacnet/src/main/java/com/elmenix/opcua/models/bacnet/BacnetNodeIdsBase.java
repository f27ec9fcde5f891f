package com.elmenix.opcua.models.bacnet;

/**
 * Root of the generated BACnet node id constant classes. The constants are split over numbered
 * subclasses such as BacnetNodeIds0; each holds its own ids in the BACnet namespace.
 */
abstract class BacnetNodeIdsBase {

}
