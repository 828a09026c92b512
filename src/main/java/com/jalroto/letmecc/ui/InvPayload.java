/*
 * Network payload carrying a target entity id and an editable flag; CODEC encodes the two fields
 * in that order and rebuilds the record from them.
 */
package com.jalroto.letmecc.ui;

import net.minecraft.class_2540;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record InvPayload(int entityId, boolean editable) {
    public static final class_9139<class_2540, InvPayload> CODEC = class_9139.method_56435(
            class_9135.field_49675, InvPayload::entityId,
            class_9135.field_48547, InvPayload::editable,
            InvPayload::new);
}
