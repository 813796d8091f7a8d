/* Stand-in for the update service's answer, which can't be had here. */
package com.umeng.update;

public class UpdateResponse {
}
