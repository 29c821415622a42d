/*
 * A fun interface, so callers can pass a lambda for the chosen template.
 */
package app.training.adapter

import com.zalnerix.common.entities.api.selftraining.Template

/** Told which self-training template of an objective the member chose (TemplatesByObjectiveAdapter). */
fun interface TemplateDelegate {
    fun onTemplateSelected(template: Template)
}
