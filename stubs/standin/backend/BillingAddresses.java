// Stands in for the profile backend's billing-address store (iam-management/profile/me/billing/mobile),
// for StandInBackend: the person and company lists start from the data file; a PUT adds each entry
// that has no id under a new id and replaces the entry that has its id; DELETE .../{id}/{type} removes
// that entry from the list of its type (PERSON or COMPANY).
package standin.backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class BillingAddresses {

    static final String RESOURCE = "/iam-management/profile/me/billing/mobile";
    private static final String PERSON = "personalBillingInfo";
    private static final String COMPANY = "companyBillingInfo";
    private static final Pattern ID = Pattern.compile("\"id\"\\s*:\\s*(null|\"((?:[^\"\\\\]|\\\\.)*)\")");

    private Map<String, List<String>> lists;
    private int added;

    /** The resource part of a path under RESOURCE, e.g. for a DELETE of one entry. */
    static String resourceOf(String path) {
        return path.substring(0, path.indexOf(RESOURCE) + RESOURCE.length());
    }

    /** The answer to a request under RESOURCE, or null for 404; data is the data file, if any. */
    synchronized String answer(String method, String path, String body, Path data) throws IOException {
        if (lists == null) {
            String text = data != null ? Files.readString(data, StandardCharsets.UTF_8) : "";
            lists = new LinkedHashMap<>();
            lists.put(PERSON, entries(text, PERSON));
            lists.put(COMPANY, entries(text, COMPANY));
        }
        String rest = path.substring(path.indexOf(RESOURCE) + RESOURCE.length());
        if (method.equals("GET") && rest.isEmpty()) {
            return "{\"" + PERSON + "\":[" + String.join(",", lists.get(PERSON)) + "],\"" + COMPANY + "\":["
                    + String.join(",", lists.get(COMPANY)) + "]}";
        }
        if (method.equals("PUT") && rest.isEmpty()) {
            for (String key : lists.keySet()) {
                for (String entry : entries(body, key)) {
                    String id = id(entry);
                    if (id == null) {
                        id = "standin-" + (++added);
                        Matcher m = ID.matcher(entry);
                        entry = m.find() ? entry.substring(0, m.start()) + "\"id\":\"" + id + "\"" + entry.substring(m.end())
                                : "{\"id\":\"" + id + "\"" + (entry.substring(1).trim().equals("}") ? "" : ",") + entry.substring(1);
                    }
                    int index = remove(id, lists.get(key));
                    remove(id, lists.get(key.equals(PERSON) ? COMPANY : PERSON));
                    lists.get(key).add(index < 0 ? lists.get(key).size() : index, entry);
                }
            }
            return "";
        }
        String[] idAndType = rest.replaceFirst("^/", "").split("/");
        if (method.equals("DELETE") && idAndType.length == 2) {
            List<String> list = lists.get(idAndType[1].equals("PERSON") ? PERSON : COMPANY);
            return remove(idAndType[0], list) < 0 ? null : "";
        }
        return null;
    }

    private static String id(String entry) {
        Matcher m = ID.matcher(entry);
        return m.find() ? m.group(2) : null;
    }

    /** Removes the entry with the id and returns where it stood, or -1. */
    private static int remove(String id, List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(id(list.get(i)))) {
                list.remove(i);
                return i;
            }
        }
        return -1;
    }

    /** The objects of the array under key in a JSON text (flat objects, as the app sends them). */
    private static List<String> entries(String json, String key) {
        List<String> found = new ArrayList<>();
        int at = json.indexOf("\"" + key + "\"");
        if (at < 0) return found;
        at = json.indexOf('[', at);
        int depth = 0;
        int start = -1;
        boolean inString = false;
        for (int i = at + 1; at >= 0 && i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                if (c == '\\') i++;
                else if (c == '"') inString = false;
            } else if (c == '"') {
                inString = true;
            } else if (c == '{') {
                if (depth++ == 0) start = i;
            } else if (c == '}') {
                if (--depth == 0) found.add(json.substring(start, i + 1));
            } else if (c == ']' && depth == 0) {
                break;
            }
        }
        return found;
    }
}
