/*
 * Fetches the content list of one subcategory by passing its id to the shared GET helper.
 */
package selnotro.natanlf.com.br.alimentacao.API;

import org.json.JSONArray;

public class ApiConnectorConteudo {

    public JSONArray GetConteudo(int ConteudoID)
    {
        return ApiConnectorSubCategoria.Get("conteudos?id_subcategoria=" + ConteudoID);
    }
}
