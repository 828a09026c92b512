/*
 * Draws the inventory view. The constructor sizes the background from the handler's rows and
 * notSelf flag, the background pass paints a grey panel with a darker square per slot, and key 82
 * clicks the hovered slot.
 */
package com.jalroto.letmecc.ui;

import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;

public class InvHandledScreen extends class_465<InvScreenHandler> {
    public InvHandledScreen(InvScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // With 4 rows this gives 18*4+114 = 186 when notSelf, else 72+24 = 96.
        this.field_2779 = 18 * handler.rows + (handler.notSelf ? 114 : 24);
        // When notSelf, 4 rows give 18*4+20 = 92; otherwise it is set to 114514.
        this.field_25270 = handler.notSelf ? 18 * handler.rows + 20 : 114514;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25294(field_2776, field_2800, field_2776 + field_2792, field_2800 + field_2779, 0xFFC6C6C6);
        for (class_1735 slot : field_2797.field_7761) {
            // Slots with x 114514 get no square.
            if (slot.field_7873 == 114514) continue;
            int x = field_2776 + slot.field_7873, y = field_2800 + slot.field_7872;
            // The square is 18 pixels wide and starts one pixel up and left of the slot position.
            context.method_25294(x - 1, y - 1, x + 17, y + 17, 0xFF8B8B8B);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // 按 R 删除物品
        if (keyCode == 82 && field_2787 != null) {
            this.method_2383(field_2787, field_2787.field_7874, 114, class_1713.field_7790);
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }
}
