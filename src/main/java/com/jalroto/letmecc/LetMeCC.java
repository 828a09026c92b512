/*
 * Mod entry point: it runs common and registry setup, hooks the LetMeSee command into command
 * registration, and adds the registered item to two item groups through one shared handler.
 */
package com.jalroto.letmecc;

import com.jalroto.letmecc.command.LetMeSeeCommand;
import com.jalroto.letmecc.register.Register;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_7706;

public class LetMeCC implements ModInitializer {
    @Override
    public void onInitialize() {
        Common.init();
        // Register.init runs before the item-group listeners are attached, and those listeners
        // read Register.LET_ME_CC whenever their event fires.
        Register.init();
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> LetMeSeeCommand.register(dispatcher));

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(this::addToTab);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41063).register(this::addToTab);
    }
    private void addToTab(FabricItemGroupEntries entries) {
        entries.method_45421(Register.LET_ME_CC);
    }
}
