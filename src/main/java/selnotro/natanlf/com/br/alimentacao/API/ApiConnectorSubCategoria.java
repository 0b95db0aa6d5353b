/*
 * Fetches the subcategories of one category as a JSON array, and holds the GET helper that both
 * connectors share.
 */
package selnotro.natanlf.com.br.alimentacao.API;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

public class ApiConnectorSubCategoria {

    static final String URL_API = "http://localhost:8080/";

    public JSONArray GetSubCategorias(int CategoriaID)
    {
        return Get("subcategorias?id_categoria=" + CategoriaID);
    }

    static JSONArray Get(String path)
    {
        try (Scanner scanner = new Scanner(new URL(URL_API + path).openStream(), "UTF-8")) {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // response body as one token.
            return new JSONArray(scanner.useDelimiter("\\A").next());
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            // A read or parse failure yields an empty array, so callers see zero items.
            return new JSONArray();
        }
    }
}
