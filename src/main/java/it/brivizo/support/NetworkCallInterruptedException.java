/*
 * Unchecked exception type with no members; callers need not declare it in throws clauses.
 */
package it.brivizo.support;

public class NetworkCallInterruptedException extends RuntimeException {}
