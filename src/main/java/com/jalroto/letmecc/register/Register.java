/*
 * Registers the item and the extended screen handler type under the letmecc namespace in static
 * initializers. These run the first time the class initializes, for example when the empty init is
 * called.
 */
package com.jalroto.letmecc.register;

import com.jalroto.letmecc.Common;
import com.jalroto.letmecc.item.LetMeCCItem;
import com.jalroto.letmecc.ui.InvPayload;
import com.jalroto.letmecc.ui.InvScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class Register {
    public static final LetMeCCItem LET_ME_CC = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655(Common.MOD_ID, "let_me_cc"), new LetMeCCItem());

    /**
     * The type rebuilds an InvScreenHandler from the InvPayload that its codec decodes.
     */
    public static final ExtendedScreenHandlerType<InvScreenHandler, InvPayload> INV_SCREEN_HANDLER = class_2378.method_10230(class_7923.field_41187,
            class_2960.method_60655(Common.MOD_ID, "inv_screen_handler"), new ExtendedScreenHandlerType<>(InvScreenHandler::new, InvPayload.CODEC));

    public static void init() {
    }
}
