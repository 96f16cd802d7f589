/*
 * Declares no fields or methods; it only names a type in app.billing.
 */
package app.billing;

public class OneStoreIAP {
}
