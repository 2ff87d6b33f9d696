// Stand-in for NeoForge's loader, which no registry here serves; it stays out of the mod jar.
package net.neoforged.fml;

public class ModContainer {
}
