/*
 * Makes databinding.ChangePasswordBinding usable under the name FormBinding.
 */
package ui.binding

typealias FormBinding = databinding.ChangePasswordBinding
