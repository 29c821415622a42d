/*
 * Lets the viewmodel package refer to icebreaker's ErrorDialogState as Dialog.
 */
package viewmodel

typealias Dialog = icebreaker.viewmodel.ErrorDialogState
