/*
 * Builds a template piece for the item the activity was asked to add, puts it on the puzzle
 * canvas, then refreshes the empty-canvas hint.
 */
package com.evralin.memeda;

import com.evralin.memeda.entity.grouplist.ZDTemplateDetailItemEntity;
import com.evralin.memeda.view.TemplateItemState;

class PuzzleAddItemRunnable implements Runnable {
    final PuzzleActivity activity;

    PuzzleAddItemRunnable(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ZDTemplateDetailItemEntity entity = new ZDTemplateDetailItemEntity();
        entity.setId(activity.itemId);
        // The image URL is switched from its _s.jpg or _g.jpg ending to _t.png; other URLs pass
        // through unchanged.
        entity.setImgURL(activity.itemUrl.replace("_s.jpg", "_t.png").replace("_g.jpg", "_t.png"));
        entity.setNodeX("-250,-250,250,250");
        entity.setNodeY("-250,250,250,-250");
        entity.setTx(320);
        entity.setTy(320);

        // The type is 1 for "item" and 5 for "element"; any other itemType leaves the entity's
        // default type.
        if (activity.itemType.equals("item"))
            entity.setType(1);

        if (activity.itemType.equals("element"))
            entity.setType(5);

        TemplateItemState item = new TemplateItemState(activity.context, entity);
        activity.addPiece(item, true);
        activity.updateEmptyHint();

    }
}
