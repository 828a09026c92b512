/*
 * Single-stack item that calls openFullInv with editing on. Used on a living entity, it opens that
 * entity. Used in the air while user.method_5715() holds, it opens the user's own. Otherwise it
 * opens the closest living entity nearby, if any. Every other case returns the superclass result.
 */
package com.jalroto.letmecc.item;

import com.jalroto.letmecc.Common;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class LetMeCCItem extends class_1792 {
    public LetMeCCItem() {
        super(new class_1792.class_1793().method_7889(1));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 tooltipFlag) {
        // Adds one translatable line under the key item.letmecc.let_me_cc.tooltip.
        tooltip.add(class_2561.method_43471("item.letmecc.let_me_cc.tooltip"));
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 usedHand) {
        // Acts only when field_9236 is false and the hand is field_5808. Any other case goes to
        // the superclass, so nothing extra happens there.
        if (!user.method_37908().field_9236 && usedHand == class_1268.field_5808) {
            //user可以是player或者other player
            //entity可以是任何生物
            Common.PLATFORM.openFullInv(user, entity, true);
            // Returning field_5812 marks the interaction as handled once the screen has been
            // requested.
            return class_1269.field_5812;
        }
        return super.method_7847(stack, user, entity, usedHand);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 usedHand) {
        if (!world.field_9236 && usedHand == class_1268.field_5808) {
            if (user.method_5715()) {
                //user为打开物品的自身
                //entity为自身
                Common.PLATFORM.openFullInv(user, user, true);
                // method_22427 wraps the held stack unchanged as the result.
                return class_1271.method_22427(user.method_5998(usedHand));
            } else {
                // Looks for the closest other entity passing method_5805 within 10 units of the
                // user. A null result falls through to the superclass return below.
                class_1309 closest = Common.PLATFORM.getClosestEntity(user, class_1309.class, 10, class_1309::method_5805);
                if (closest != null) {
                    Common.PLATFORM.openFullInv(user, closest, true);
                    return class_1271.method_22427(user.method_5998(usedHand));
                }
            }
        }
        return super.method_7836(world, user, usedHand);
    }
}
