/*
 * Gives the o4.k_2 base a parser lambda that forwards the environment, flag and JSON object to
 * vb.a_6.b, plus a default template provider.
 */
package app.stored

import C4.vb
import org.json.JSONObject

open class TemplateParser(
    logger: o4.g_2,
    private val templateProvider: q4.a_2<vb> = q4.a_2<vb>(q4.b_2<vb>(), q4.d_2.a())
) : o4.k_2<vb>(logger, templateProvider) {
    private val parser = o4.k_2.a_2<vb> { env: o4.c_2, `val`: Boolean, json: JSONObject -> vb.a_6.b(env, `val`, json) }
    override fun c(): o4.k_2.a_2<vb> = parser
    override fun b(): q4.a_2<vb> = templateProvider
}
