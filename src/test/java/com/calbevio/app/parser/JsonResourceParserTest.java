/*
 * Feeds whole response bodies to JsonResourceParser.parseResource and checks the Resource it
 * builds: SUCCESS with data, links and meta, ERROR with the parsed errors list, or null for a body
 * that is not JSON. Plain JUnit.
 */
package com.calbevio.app.parser;

import com.calbevio.app.provider.Resource;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class JsonResourceParserTest {

    /**
     * Joins the data and included JSON with "|", so the assertions see exactly what the resource
     * parser passed to the data parser.
     */
    private final IDataParser<String> mDataAsText = (data, included) -> data + "|" + included;

    @Test
    public void dataIncludedLinksAndMetaReachTheSuccessResource() {
        Resource<String> resource = new JsonResourceParser<String>().parseResource(
                "{\"data\":{\"id\":\"1\"},\"included\":[],\"links\":{\"next\":\"/v2/nl/users?page[number]=2\"},"
                        + "\"meta\":{\"totalCount\":42,\"reEnabled\":1,\"accessToken\":\"abc\"}}", mDataAsText);

        assertEquals(Resource.Status.SUCCESS, resource.status);
        assertEquals("{\"id\":\"1\"}|[]", resource.data);
        assertEquals("/v2/nl/users?page[number]=2", resource.links.next);
        assertEquals(42, resource.meta.totalCount);
        // meta.reEnabled given as 1 reads as true, and the absent askDisableSafetyMessages reads
        // as false.
        assertTrue(resource.meta.reenabled);
        assertEquals("abc", resource.meta.accessToken);
        assertFalse(resource.meta.askDisableSafetyMessages);
    }

    @Test
    public void errorsListMakesAnErrorResource() {
        Resource<String> resource = new JsonResourceParser<String>().parseResource(
                "{\"errors\":[{\"code\":\"INVALID_FORMAT\",\"title\":\"Bad e-mail\"},{\"code\":\"X\"}]}", mDataAsText);

        // An errors array makes an ERROR resource holding one ApiError per entry, in order, with
        // its code and title.
        assertEquals(Resource.Status.ERROR, resource.status);
        assertEquals(2, resource.errors.size());
        assertEquals("INVALID_FORMAT", resource.errors.get(0).getCode());
        assertEquals("Bad e-mail", resource.errors.get(0).getTitle());
    }

    @Test
    public void noBodyIsAnEmptySuccessOnlyWithoutParser() {
        // An empty body with no data parser is an empty SUCCESS, while a body that is not JSON
        // gives null when a parser is given.
        assertEquals(Resource.Status.SUCCESS, new JsonResourceParser<String>().parseResource("", null).status);
        assertNull(new JsonResourceParser<String>().parseResource("not json", mDataAsText));
    }
}
