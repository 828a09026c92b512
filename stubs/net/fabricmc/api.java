package net.fabricmc;

/** Stand-in for Fabric Loader's entrypoints. Not shipped. */
public interface api {
interface ModInitializer { void onInitialize(); }
interface ClientModInitializer { void onInitializeClient(); }
}
