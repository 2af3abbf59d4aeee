// Stand-in for Fabric API's FabricDataGenerator (see README): the server host runs no data generation.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
