/*
 * Builds an `android:` URI for a Phenotype protobuf file. Its authority is the app's package name
 * and its path is under `/files/phenotype/`, followed by an account segment and `<protoName>.pb`.
 * The fragment is whatever `TransformParams.formatTransform` yields for an empty transform list.
 * Before building, the module name and the default account are passed through argument checks.
 * `buildFlagMap` separately turns a `TraceRecord`'s typed items into an immutable map, keyed by
 * each item's description, and adds three token entries.
 */
package app.transport;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;

import java.util.regex.Pattern;

import a9.Builders;
import app.query.Helpers;
import h7.ViewBindings;

public final class PhenotypeConfigUri {
    public final DriverComponents config;
    public final String protoName;
    public final Uri uri;

    public PhenotypeConfigUri(DriverComponents driverComponents, String str) {
        String uriSubstring;
        this.config = driverComponents;
        this.protoName = str;

        Context context = driverComponents.applicationContext;
        Pattern modulePattern = ModuleRules.MODULE_PATTERN;
        Account account = ModuleRules.DEFAULT_ACCOUNT;
        com.google.common.collect.ImmutableList defaultList = com.google.common.collect.ImmutableList.of();
        com.google.common.collect.ImmutableList.Builder builder = new com.google.common.collect.ImmutableList.Builder<>();

        boolean check;
        if (context != null) {
            check = true;
        } else {
            check = false;
        }

        // Context is checked before `getPackageName` dereferences it.
        ViewBindings.checkArgument(check, "Context cannot be null");
        String packageName = context.getPackageName();

        // The module is a constant, so the pattern and reserved-name checks below always evaluate
        // the same string.
        String module = "phenotype";

        if (ModuleRules.MODULE_PATTERN.matcher(module).matches()) {
            check = true;
        } else {
            check = false;
        }

        ViewBindings.checkArgument(check, "Module must match [a-z]+(_[a-z]+)*: %s", module);

        if (!ModuleRules.RESERVED_MODULES.contains(module)) {
            check = true;
        } else {
            check = false;
        }

        ViewBindings.checkArgument(check, "Module name is reserved and cannot be used: %s", module);

        StringBuilder fileBuilder = new StringBuilder();
        fileBuilder.append("/");
        fileBuilder.append(str);
        fileBuilder.append(".pb");
        String fileName = fileBuilder.toString();

        // `fileName` is built starting with "/", so this branch always strips it: protoName
        // "flags" becomes "/flags.pb" and then "flags.pb".
        if (fileName.startsWith("/")) {
            uriSubstring = fileName.substring(1);
        } else {
            uriSubstring = fileName;
        }

        Account sharedAccount = SharedAccountHolder.SHARED_ACCOUNT;

        // The checked account is `ModuleRules.DEFAULT_ACCOUNT`. A ':' or '/' in it would be
        // ambiguous inside the `type:name` path segment.
        if (account.type.indexOf(':') == -1) {
            check = true;
        } else {
            check = false;
        }

        ViewBindings.checkArgument(check, "Account type contains ':'.");
        ViewBindings.checkArgument(account.type.indexOf('/') == -1, "Account type contains '/'.");
        ViewBindings.checkArgument(account.name.indexOf('/') == -1, "Account name contains '/'.");

        String accountPart;
        // The shared account maps to the literal segment "shared". Any other account maps to its
        // type and name joined by ':'.
        if (SharedAccountHolder.SHARED_ACCOUNT.equals(account)) {
            accountPart = "shared";
        } else {
            accountPart = Helpers.concat3(account.type, ":", account.name);
        }

        // The path is built from "/", "files", "/", the module, "/", the account segment, "/" and
        // the file name, in that order.
        String path = Builders.appendToString(Helpers.concat5("/", "files", "/", module, "/"), accountPart, "/", uriSubstring);

        // The list builder never receives elements, so the fragment comes from an empty transform
        // list.
        String strFormatTransform = TransformParams.formatTransform(builder.build());

        this.uri = new Uri.Builder().scheme("android").authority(packageName).path(path).encodedFragment(strFormatTransform).build();
    }

    public static com.google.common.collect.ImmutableMap buildFlagMap(TraceRecord traceRecord) {
        // The three extra slots are for the token entries added after the loop.
        int expectedSize = traceRecord.getItemsCount() + 3;
        // Guava checks that expectedSize is not negative.
        com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(expectedSize);

        for (ProtoValue protoValue : (Iterable<ProtoValue>) traceRecord.getItemsList()) {
            int valueCase = protoValue.getValueCase();
            if (valueCase == 0) {
                // A case of 0 throws `NullPointerException`, while case numbers above 5 match no
                // branch and are skipped.
                throw null;
            }
            switch (valueCase) {
                case 1:
                    builder.put(protoValue.getDescription(), protoValue.getLong());
                    break;
                case 2:
                    builder.put(protoValue.getDescription(), protoValue.getDouble());
                    break;
                case 3:
                    builder.put(protoValue.getDescription(), protoValue.getBool());
                    break;
                case 4:
                    builder.put(protoValue.getDescription(), protoValue.getString());
                    break;
                case 5:
                    String description = protoValue.getDescription();

                    ByteData bytes = protoValue.getBytes();
                    int size = bytes.size();
                    byte[] data;
                    // Empty byte payloads reuse the shared `ByteArrays.EMPTY` array instead of
                    // allocating a new one.
                    if (size == 0) {
                        data = ByteArrays.EMPTY;
                    } else {
                        data = new byte[size];
                        bytes.copyTo(data, 0, 0, size);
                    }

                    builder.put(description, data);
                    break;
            }
        }

        // These keys are put after all items, and `buildKeepingLast` keeps the last value for a
        // duplicate key. An item with one of these descriptions is therefore replaced by the
        // record's own value.
        builder.put("__phenotype_server_token", traceRecord.getVersion());
        builder.put("__phenotype_snapshot_token", traceRecord.getLabel());
        builder.put("__phenotype_configuration_version", traceRecord.getStartTimeMillis());

        return builder.buildKeepingLast();
    }
}
