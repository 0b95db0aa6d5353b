/*
 * Robolectric tests that start the subcategory and content screens with an id extra and read back
 * the rows their lists show. The textos helper polls until an adapter appears, so loading may
 * finish after setup, and a null result means no adapter was ever set. The click test checks which
 * screen is opened and which id it is given.
 */
package selnotro.natanlf.com.br.alimentacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Asks the stand-in web API (stubs/) on localhost:8080.
@RunWith(RobolectricTestRunner.class)
public class TelasTest {

    private ListView lista(Class<? extends Activity> tela, String extra, int id) {
        Activity activity = Robolectric.buildActivity(tela, new Intent().putExtra(extra, id)).setup().get();
        // Only Conteudo uses lvConteudos; every other screen is looked up by lvSubcategoria.
        return activity.findViewById(tela == Conteudo.class ? R.id.lvConteudos : R.id.lvSubcategoria);
    }

    private String textos(ListView lv) throws InterruptedException {
        // Up to 60 rounds of a 50 ms sleep plus running queued main-looper work, about 3 seconds
        // in all.
        for (int i = 0; i < 60 && lv.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (lv.getAdapter() == null) return null;
        String textos = "";
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Each row's text is followed by ';', so two rows read "Frutas;Verduras;".
            textos += ((TextView) lv.getAdapter().getView(i, null, lv)).getText() + ";";
        }
        return textos;
    }

    @Test
    public void subcategoriasListadasETocadaAbreSeuConteudo() throws Exception {
        ListView lv = lista(SubCategoria.class, "CategoriaID", 1);
        assertEquals("Frutas;Verduras;", textos(lv));
        lv.performItemClick(null, 1, 1);
        Intent it = shadowOf((Activity) lv.getContext()).getNextStartedActivity();
        assertEquals(Conteudo.class.getName(), it.getComponent().getClassName());
        assertEquals(2, it.getIntExtra("ConteudoID", -1));
    }

    @Test
    public void conteudosSoDaSubcategoria() throws Exception {
        assertEquals("Banana;Maçã;", textos(lista(Conteudo.class, "ConteudoID", 1)));
    }

    @Test
    public void semIdNadaPedido() throws Exception {
        // The id is put under a key the screens do not read, and each screen must then set no
        // adapter.
        assertNull(textos(lista(SubCategoria.class, "outro", 1)));
        assertNull(textos(lista(Conteudo.class, "outro", 1)));
    }
}
