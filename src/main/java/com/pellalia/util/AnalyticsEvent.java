/*
 * Declares no fields or methods; it only names a type in this package.
 */
package com.pellalia.util;

public class AnalyticsEvent {
}
