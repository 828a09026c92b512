/*
 * Client entry point: it binds Register.INV_SCREEN_HANDLER to InvHandledScreen, so that screen is
 * built whenever that handler opens on the client.
 */
package com.jalroto.letmecc;

import com.jalroto.letmecc.register.Register;
import com.jalroto.letmecc.ui.InvHandledScreen;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_3929;

public class LetMeCCClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_3929.method_17542(Register.INV_SCREEN_HANDLER, InvHandledScreen::new);
    }
}
