// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback: the result of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every asked permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: the user chose not to be asked again. */
    void onDenied(List<String> permissions, boolean never);
}
