/*
 * Registers a letmesee command that takes an entity target, then opens that target's inventory
 * view for the running player with editing off.
 */
package com.jalroto.letmecc.command;

import com.jalroto.letmecc.Common;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1309;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class LetMeSeeCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("letmesee")
                .then(class_2170.method_9244("target", class_2186.method_9309())
                        .executes(LetMeSeeCommand::execute)));
    }

    private static int execute(CommandContext<class_2168> context) throws CommandSyntaxException {
        // This is resolved before the target, so a source that is not a player fails here and
        // nothing opens.
        class_3222 player = context.getSource().method_9207();
        // A target that is not class_1309 gets an error message and result 0 rather than an
        // exception.
        if (!(class_2186.method_9313(context, "target") instanceof class_1309 target)) {
            context.getSource().method_9213(class_2561.method_43471("commands.letmecc.letmesee.not_living"));
            return 0;
        }
        Common.PLATFORM.openFullInv(player, target, false);
        return 1;
    }
}
