/*
 * Empty public class with no fields or methods.
 */
package kd.wtc.wtis.opplugin;

public class ForUnitTest {
}
