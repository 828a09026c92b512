/*
 * Backs the platform interface with Fabric. Mod checks ask the Fabric loader. openFullInv opens a
 * screen handler factory for the player, and the factory takes its opening data, title and handler
 * from the one target.
 */
package com.jalroto.letmecc.platform;

import com.jalroto.letmecc.ui.InvPayload;
import com.jalroto.letmecc.ui.InvScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class FabricPlatformHelper implements IPlatformHelper {
    @Override
    public boolean isModLoaded(String modId) {
        return FabricLoader.getInstance().isModLoaded(modId);
    }

    @Override
    public void openFullInv(class_1657 player, class_1309 target, boolean editable) {
        // One payload holds the target's entity id and the edit flag; it is both sent as opening
        // data and given to the handler built below.
        InvPayload payload = new InvPayload(target.method_5628(), editable);
        player.method_17355(new ExtendedScreenHandlerFactory<InvPayload>() {
            @Override
            public InvPayload getScreenOpeningData(class_3222 player) {
                return payload;
            }

            @Override
            public class_2561 method_5476() {
                // The screen title is the target's name.
                return target.method_5476();
            }

            @Override
            public class_1703 method_17357(int syncId, class_1661 playerInventory, class_1657 player) {
                return new InvScreenHandler(syncId, playerInventory, payload);
            }
        });
    }
}
