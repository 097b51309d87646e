/*
 * Loads collage templates on a background step and applies them on success, sharing results
 * through fields of GoJigsawActivity. With no template id, doInBackground fetches the strip for
 * activity.ruleId, and onSuccess builds the adapter whose clicks start a new task with the picked
 * id. With an id, it fetches that template's detail and swaps the laid-out pieces for it.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;

import com.evralin.memeda.adapter.TemplateAdapter;
import com.evralin.memeda.api2.TemplateDetailService;
import com.evralin.memeda.api2.TemplateService;
import com.evralin.memeda.entity.grouplist.ZDTemplateDetailEntity;
import com.evralin.memeda.task.AsyncTaskBase;

/**
 * Without a template id: loads the strip of templates for the outfit's rule. With one: loads that
 * template and lays the outfit out in it instead of the current one.
 */
class TemplateLoadTask extends AsyncTaskBase {
    final GoJigsawActivity activity;
    private final String templateId;
    private ZDTemplateDetailEntity detail;

    TemplateLoadTask(GoJigsawActivity activity, Context context) {
        this(activity, context, null);
    }

    TemplateLoadTask(GoJigsawActivity activity, Context context, String templateId) {
        super(context);
        this.activity = activity;
        this.templateId = templateId;
    }

    @Override
    public void doInBackground(Message msg) {
        // The null check on templateId picks the mode; the two-argument constructor passes null,
        // so it always takes the strip branch.
        if (templateId == null)
            activity.templateEntity = new TemplateService(context).getTemplate(0, activity.ruleId, 1);
        else
            detail = new TemplateDetailService(context).getTemplateDetail(templateId);
    }

    @Override
    public void onSuccess() {
        if (templateId == null) {
            activity.templates = activity.templateEntity.getTemplates();
            activity.templateAdapter = new TemplateAdapter(context, activity.templates);
            activity.templateAdapter.setClickListener(new TemplateSelectListener(activity));
            activity.templateList.setAdapter(activity.templateAdapter);
        } else if (detail.getItems() != null) {
            // The old selection and pieces are dropped before the template field is replaced and
            // showTemplate runs.
            activity.deselectPiece();
            activity.clearPieces();
            activity.template = detail;
            activity.showTemplate();
        }
    }
}
