/*
 * Ties this package's API options to the Play services optional API options type.
 */
package app.signin;

public interface OptionalApiOptions extends com.google.android.gms.common.api.Api.ApiOptions.Optional {
}
