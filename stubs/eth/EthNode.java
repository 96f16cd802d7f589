package eth;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.web3j.crypto.Hash;
import org.web3j.crypto.SignedRawTransaction;
import org.web3j.crypto.TransactionDecoder;
import org.web3j.utils.Numeric;

import static java.math.BigInteger.ZERO;

/**
 * Stand-in for an Ethereum node: a JSON-RPC server on 127.0.0.1:8545 (web3j HttpService's default) with an
 * in-memory ledger. Addresses are kept in lower case.
 */
public class EthNode {
    static final String BALANCE_OF = "70a08231", TRANSFER = "a9059cbb";
    public final Map<String, BigInteger> balances = new HashMap<>(), nonces = new HashMap<>();
    public final Map<String, Map<String, BigInteger>> tokens = new HashMap<>(); // contract -> holder -> amount
    public final Map<String, List<String>> calls = new HashMap<>(); // contract -> data of its other calls
    public BigInteger gasPrice = BigInteger.valueOf(5000000000L);
    private final ObjectMapper json = new ObjectMapper();
    private HttpServer server;

    public static EthNode start() throws IOException {
        EthNode node = new EthNode();
        node.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8545), 0);
        node.server.createContext("/", node::handle);
        node.server.start();
        return node;
    }

    public void stop() {
        server.stop(0);
    }

    public Map<String, BigInteger> tokens(String contract) {
        return tokens.computeIfAbsent(contract.toLowerCase(), k -> new HashMap<>());
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonNode request = json.readTree(exchange.getRequestBody());
        ObjectNode response = json.createObjectNode().put("jsonrpc", "2.0");
        response.set("id", request.get("id"));
        try {
            response.put("result", answer(request.get("method").asText(), request.get("params")));
        } catch (Exception e) {
            response.putObject("error").put("code", -32000).put("message", e.getMessage());
        }
        byte[] body = json.writeValueAsBytes(response);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String answer(String method, JsonNode params) throws Exception {
        switch (method) {
            case "eth_gasPrice":
                return Numeric.encodeQuantity(gasPrice);
            case "eth_getBalance":
                return Numeric.encodeQuantity(balances.getOrDefault(params.get(0).asText().toLowerCase(), ZERO));
            case "eth_getTransactionCount":
                return Numeric.encodeQuantity(nonces.getOrDefault(params.get(0).asText().toLowerCase(), ZERO));
            case "eth_call":
                String data = Numeric.cleanHexPrefix(params.get(0).get("data").asText());
                // Only ERC-20 balanceOf is answered; any other eth_call fails, where a node would
                // run the contract's code.
                if (!data.startsWith(BALANCE_OF)) throw new IllegalStateException("unknown call " + data);
                BigInteger held = tokens(params.get(0).get("to").asText()).getOrDefault("0x" + data.substring(32), ZERO);
                return Numeric.toHexStringWithPrefixZeroPadded(held, 64);
            case "eth_sendRawTransaction":
                return send(params.get(0).asText());
        }
        throw new IllegalStateException("the method " + method + " does not exist");
    }

    private String send(String raw) throws Exception {
        SignedRawTransaction tx = (SignedRawTransaction) TransactionDecoder.decode(raw);
        String from = tx.getFrom(), to = tx.getTo().toLowerCase(), data = Numeric.cleanHexPrefix(tx.getData());
        BigInteger nonce = nonces.getOrDefault(from, ZERO);
        if (!tx.getNonce().equals(nonce)) throw new IllegalStateException("nonce " + tx.getNonce() + ", expected " + nonce);
        // No ether balance is checked or charged for value or gas, and no transaction, receipt or
        // block is stored, unlike a real node.
        if (data.startsWith(TRANSFER)) {
            Map<String, BigInteger> ledger = tokens(to);
            BigInteger amount = new BigInteger(data.substring(72, 136), 16), held = ledger.getOrDefault(from, ZERO);
            if (held.compareTo(amount) < 0) throw new IllegalStateException("transfer amount exceeds balance");
            ledger.put(from, held.subtract(amount));
            ledger.merge("0x" + data.substring(32, 72), amount, BigInteger::add);
        } else {
            // Other contract calls are only recorded here, never executed.
            calls.computeIfAbsent(to, k -> new ArrayList<>()).add("0x" + data);
        }
        nonces.put(from, nonce.add(BigInteger.ONE));
        return Hash.sha3(raw);
    }
}
