/*
 * What an update check found: ForcedUpdate, UpToDate or OptionalDaysLeft.
 */
package app.main;

public abstract class UpdateStatus {
}
