// Stand-in for the Facebook SDK's com.facebook.login.LoginResult: what a successful login gives.
// No login succeeds on this device, so it carries nothing.
package com.facebook.login;

public class LoginResult {
}
