package app.ui.forms

/**
 * Field type enumeration representing the various input fields in the form
 *
 * @param code The numeric code of the field type.
 */
enum class FieldType(val code: Int) {
    // The field type for the email field
    EMAIL(0),
    // The field type for the password field
    PASSWORD(1),
    // The field type for the name field
    NAME(2),
    // The field type for the make field
    MAKE(3),
    // The field type for the model field
    MODEL(4),
    // The field type for the plate field
    PLATE(5),
    // The field type for the phone field
    PHONE(6),
    // The field type for the bank account name field
    BANK_ACCOUNT_NAME(7),
    // The field type for the bank account number field
    BANK_ACCOUNT_NUMBER(8),
    // The field type for the bank account routing number field
    BANK_ACCOUNT_ROUTING_NUMBER(9),
    // The field type for the debit card number field
    DEBIT_CARD_NUMBER(10),
    // The field type for the debit card expiration field
    DEBIT_CARD_EXPIRATION(11),
    // The field type for the debit card security code field
    DEBIT_CARD_SECURITY(12),
    // The field type for the date field
    DATE(13),
    // The field type for the current password field
    CURRENT_PASSWORD(14),
    // The field type for the new password field
    NEW_PASSWORD(15),
    // The field type for the confirm password field
    CONFIRM_PASSWORD(16)
}
